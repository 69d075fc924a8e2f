/*
 * Wraps a parsed package fragment. parseFrom reads it from a stream with the given extension
 * registry, and classNames resolves each declared class's name index through the fragment's string
 * tables.
 */
package proto

import java.io.InputStream
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolverImpl
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite

/**
 * The metadata message of a package: its string tables and the classes it declares.
 */
class MetadataProto(val fragment: ProtoBuf.PackageFragment) {

    /**
     * Class names as "package/Outer.Inner", e.g. "kotlin/Int.Companion".
     */
    val classNames: List<String>
        get() {
            // Built anew on every read of classNames, and nothing is cached.
            val names = NameResolverImpl(fragment.strings, fragment.qualifiedNames)
            return fragment.class_List.map { names.getQualifiedClassName(it.fqName) }
        }

    companion object {
        fun parseFrom(input: InputStream, extensions: ExtensionRegistryLite): MetadataProto =
            MetadataProto(ProtoBuf.PackageFragment.parseFrom(input, extensions))
    }
}
