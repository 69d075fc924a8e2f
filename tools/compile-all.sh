#!/bin/bash
# Compiles every file of src/main/java, ignoring excluded-sources.txt, and prints the remaining errors
# (Kotlin's first; javac's come once Kotlin compiles).
# usage: tools/compile-all.sh [build-dir, default target-all] [grep pattern for the files to show]
cd "$(dirname "$0")/.."
B=$(realpath -m "${1:-target-all}"); PAT=${2:-.}
: > "$B.none" 2>/dev/null || { mkdir -p "$(dirname "$B")"; : > "$B.none"; }
mvn -B -o compile -Dbuild.dir="$B" -Dexcluded.file="$B.none" > "$B.log" 2>&1
grep -E '^\[ERROR\] (file:|/)|^e: ' "$B.log" | sed "s#file://##; s#$B/src-included/##" | grep -E -- "$PAT" | sort -u
echo "errors: $(grep -cE '^\[ERROR\] (file:|/)|^e: ' "$B.log")   (log: $B.log)"
