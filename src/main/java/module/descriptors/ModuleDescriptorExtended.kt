package module.descriptors

/**
 * Extends lm.l_2 with a required descriptorProvider property.
 */
public interface ModuleDescriptorExtended : lm.l_2 {
    public val descriptorProvider: lm.d_2
}
