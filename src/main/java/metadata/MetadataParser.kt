package metadata

import proto.MetadataProto
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite
import java.io.InputStream

// Reads the version header and, when it is compatible, the metadata message; the stream is closed afterwards.
fun InputStream.readMetadata(): Pair<MetadataProto?, MetadataVersion> {
    // use closes the stream even when reading the header or the message throws.
    return use { stream ->
        val metadataVersion = MetadataVersion.readFrom(stream)
        val metadata =
            if (metadataVersion.isCompatible) {
                val extensions = ExtensionRegistryLite.newInstance()
                MetadataExtensions.registerAllExtensions(extensions)
                // The message is parsed from the same stream right after the header, so the header
                // must be read first.
                MetadataProto.parseFrom(stream, extensions)
            } else {
                // An incompatible version is still returned so callers can report it.
                null
            }

        return Pair(metadata, metadataVersion)
    }
}
