/*
 * Combines a list of package fragment providers into one by asking each of them, in list order,
 * and merging their answers. Fragment lookups go through the optimized collect helper, so every
 * provider appends straight into one shared collection. Sub-package names are gathered into a set,
 * so a name reported by several providers appears only once.
 */
package module.descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProvider
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProviderOptimized
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProviderKt
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name

public class CompositePackageFragmentProvider(
    private val providers: List<PackageFragmentProvider>,
    private val debugName: String
) : PackageFragmentProviderOptimized {

    init {
        // Checks that no provider is listed twice; this check runs only when JVM assertions are
        // enabled.
        assert(providers.size == providers.toSet().size)
    }

    override fun getPackageFragments(fqName: FqName): List<PackageFragmentDescriptor> {
        val result = ArrayList<PackageFragmentDescriptor>()
        for (provider in providers) {
            PackageFragmentProviderKt.collectPackageFragmentsOptimizedIfPossible(provider, fqName, result)
        }
        // Returns a copy, so the working list filled above is not handed to the caller.
        return result.toList()
    }

    override fun collectPackageFragments(fqName: FqName, packageFragments: MutableCollection<PackageFragmentDescriptor>) {
        for (provider in providers) {
            PackageFragmentProviderKt.collectPackageFragmentsOptimizedIfPossible(provider, fqName, packageFragments)
        }
    }

    override fun getSubPackagesOf(fqName: FqName, nameFilter: (Name) -> Boolean): Collection<FqName> {
        val result = HashSet<FqName>()
        for (provider in providers) {
            result.addAll(provider.getSubPackagesOf(fqName, nameFilter))
        }
        return result
    }

    override fun toString(): String {
        return debugName
    }

    override fun isEmpty(fqName: FqName): Boolean {
        // all is true on an empty list, so a composite with no providers reports every package as
        // empty.
        return providers.all { PackageFragmentProviderKt.isEmpty(it, fqName) }
    }
}
