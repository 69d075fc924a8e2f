/*
 * Builds a package fragment provider over a fixed set of package names. A memoized transformer
 * turns each name into its fragment by locating the metadata resource, parsing it and building
 * class descriptors. The returned provider answers only for names in the set and works out
 * sub-packages from that set alone.
 */
package kotlin.builtins

import descriptors.ClassDescriptor
import descriptors.ModuleDescriptor
import descriptors.PackageFragment
import descriptors.PackageFragmentProvider
import extensions.AdditionalClassPartsProvider
import extensions.PackageFqName
import extensions.PlatformDependentDeclarationFilter
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags
import metadata.MetadataVersion
import metadata.readMetadata
import sync.StateFactory

/**
 * Reads each built-ins package from its metadata file on the class path, e.g.
 * kotlin/collections/collections.kotlin_builtins. Registered in
 * META-INF/services/kotlin.builtins.BuiltInsPackageProvider.
 */
class ClassLoaderBuiltInsPackageProvider : BuiltInsPackageProvider {

    override fun createPackageFragmentProvider(
        storageManager: StateFactory,
        builtInsModule: ModuleDescriptor,
        packageFqNames: Iterable<PackageFqName>,
        additionalClassPartsProvider: AdditionalClassPartsProvider,
        platformDependentDeclarationFilter: PlatformDependentDeclarationFilter,
        loadingFromClassLoader: Boolean
    ): PackageFragmentProvider {
        // Copied into a set, so the membership checks and the sub-package filter work on a fixed
        // copy of the names.
        val packages = packageFqNames.toSet()
        val classLoader = ClassLoaderBuiltInsPackageProvider::class.java.classLoader
        // Each package is read once, on first request.
        val fragments = storageManager.createTransformer<PackageFqName, List<PackageFragment>> { fqName ->
            val path = fqName.asString().replace('.', '/') + "/" + fqName.shortName() + ".kotlin_builtins"
            // Outside fallback mode the system class loader is asked when this one lacks the file.
            val stream = classLoader?.getResourceAsStream(path)
                ?: (if (loadingFromClassLoader) null else ClassLoader.getSystemResourceAsStream(path))
            // A missing resource gives an empty list instead of an error, so a package without a
            // metadata file simply has no fragment.
            if (stream == null) {
                emptyList()
            } else {
                val (proto, version) = stream.readMetadata()
                // A null proto is treated as an unsupported format and throws
                // IllegalStateException with the expected and actual versions.
                checkNotNull(proto) {
                    "Kotlin built-in definition format version is not supported: expected ${MetadataVersion.CURRENT}, actual $version"
                }
                val classes = HashMap<String, ClassDescriptor>()
                // Outer classes come before the classes nested in them, so sorting by name is enough.
                proto.fragment.class_List.zip(proto.classNames).sortedBy { it.second }.forEach { (classProto, name) ->
                    val relative = name.substringAfterLast('/')
                    // The key is the name after the package path. For example, "Map.Entry" gets
                    // simple name "Entry" and outer classes["Map"], which the sort has already
                    // added. A top-level name has no dot, so it looks up "" and gets no outer
                    // class.
                    classes[relative] = ClassDescriptor(
                        relative.substringAfterLast('.'),
                        fqName,
                        classes[relative.substringBeforeLast('.', "")],
                        Flags.CLASS_KIND.get(classProto.flags) == ProtoBuf.Class.Kind.COMPANION_OBJECT
                    )
                }
                // Each package yields exactly one fragment, holding the classes the filter
                // accepts; HashMap values come in no set order.
                listOf(PackageFragment(fqName, builtInsModule, classes.values.filter(platformDependentDeclarationFilter::isClassAvailable)))
            }
        }
        return object : PackageFragmentProvider {
            /**
             * Names outside the set never reach the transformer, so no resource is looked up for
             * them.
             */
            override fun getPackageFragments(fqName: PackageFqName): List<PackageFragment> =
                if (fqName in packages) fragments(fqName) else emptyList()

            /**
             * For "kotlin" this gives the six children in the set. For any of those children it
             * gives none, since the set holds no deeper names.
             */
            override fun getSubPackagesOf(fqName: PackageFqName): Collection<PackageFqName> =
                packages.filter { !it.isRoot && it.parent() == fqName }
        }
    }
}
