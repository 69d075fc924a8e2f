/*
 * Shared contract of one name property; ModuleDescriptor.findClass matches classes by it.
 */
package descriptors

/**
 * Anything declared under a name: a module, a package or a class.
 */
interface BaseDescriptor {
    val name: String
}
