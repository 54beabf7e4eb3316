// Stand-in for the bootstrap class of the native Titanium module av.imageview, which no registry serves:
// the runtime only keeps it under the module's id.
package av.imageview;

public final class TiModuleBootstrap {
}
