/*
 * Registers the built-ins extensions into the given registry, which MetadataProto.parseFrom then
 * needs in order to read those fields.
 */
package metadata

import kotlin.reflect.jvm.internal.impl.metadata.builtins.BuiltInsProtoBuf
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite

/**
 * The protobuf extensions that a metadata message may carry.
 */
object MetadataExtensions {
    fun registerAllExtensions(registry: ExtensionRegistryLite) {
        BuiltInsProtoBuf.registerAllExtensions(registry)
    }
}
