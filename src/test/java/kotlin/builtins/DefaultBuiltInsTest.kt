/*
 * Checks the shared DefaultBuiltIns instance. It is a singleton, resolves a built-in class by name
 * to its class id, and exposes the kotlin packages and their sub-packages through its module. It
 * also checks that BuiltInClassMapping counts a mapped class's companion as built in but not the
 * class itself.
 */
package kotlin.builtins

import classids.DescriptorClassIds
import extensions.PackageFqName
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class DefaultBuiltInsTest {

    @Test
    fun sharedInstanceLoadsTheKotlinPackageIntoItsModule() {
        val builtIns = DefaultBuiltIns.getInstance()
        // Two calls must return the identical object, not merely an equal one.
        assertSame(builtIns, DefaultBuiltIns.getInstance())

        val int = builtIns.getBuiltInClassByName("Int")
        // The class id prints with a slash between the package and the class name.
        assertEquals("kotlin/Int", DescriptorClassIds.classIdOf(int).toString())
        val collections = builtIns.builtInsModule.getPackageFragments(PackageFqName("kotlin.collections")).single()
        assertTrue(collections.classes.any { it.name == "List" })
        // Asking for the sub-packages of kotlin must list kotlin.collections.
        assertTrue(PackageFqName("kotlin.collections") in builtIns.builtInsModule.getSubPackagesOf(PackageFqName("kotlin")))
    }

    @Test
    fun onlyTheCompanionsOfMappedClassesAreBuiltIn() {
        val kotlin = DefaultBuiltIns.getInstance().builtInsModule.getPackageFragments(PackageFqName("kotlin")).single()
        val intCompanion = kotlin.classes.single { it.isCompanionObject && it.containingClass?.name == "Int" }

        assertTrue(BuiltInClassMapping.isBuiltIn(intCompanion))
        // The containing Int class is rejected even though its companion is accepted.
        assertFalse(BuiltInClassMapping.isBuiltIn(intCompanion.containingClass!!))
    }
}
