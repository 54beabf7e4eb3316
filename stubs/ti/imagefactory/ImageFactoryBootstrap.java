// Stand-in for the bootstrap class of the native Titanium module ti.imagefactory, which no registry serves:
// the runtime only keeps it under the module's id.
package ti.imagefactory;

public final class ImageFactoryBootstrap {
}
