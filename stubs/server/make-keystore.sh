#!/bin/bash
# Generates the stand-in backend's self-signed certificate (stubs/server/README.md):
#   <dir>/server.p12  key and certificate the server presents (password changeit)
#   <dir>/trust.p12   the certificate alone, for -Djavax.net.ssl.trustStore (password changeit)
#   <dir>/server.pem  the certificate in PEM, for curl --cacert
# usage: stubs/server/make-keystore.sh [dir, default target/stub-server]
set -euo pipefail
DIR=${1:-target/stub-server}
mkdir -p "$DIR"
[ -f "$DIR/server.p12" ] && [ -f "$DIR/trust.p12" ] && exit 0
HOSTS=$(grep -v '^#' "$(dirname "$0")/hosts" | awk '{for (i = 2; i <= NF; i++) if ($i != "localhost") print $i}' | sort -u)
SAN=$(printf 'dns:%s,' $HOSTS); SAN=${SAN%,}
rm -f "$DIR/server.p12" "$DIR/trust.p12" "$DIR/server.pem"
keytool -genkeypair -alias stub-backend -keyalg RSA -keysize 2048 -validity 3650 \
  -dname "CN=api.example, O=Consigner stand-in backend" -ext "SAN=$SAN" \
  -keystore "$DIR/server.p12" -storetype PKCS12 -storepass changeit -keypass changeit -noprompt >/dev/null 2>&1
keytool -exportcert -alias stub-backend -keystore "$DIR/server.p12" -storepass changeit -rfc -file "$DIR/server.pem" >/dev/null 2>&1
keytool -importcert -alias stub-backend -file "$DIR/server.pem" -keystore "$DIR/trust.p12" -storetype PKCS12 \
  -storepass changeit -noprompt >/dev/null 2>&1
