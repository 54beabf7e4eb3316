// Stand-in for the bootstrap class of the native Titanium module ti.paint, which no registry serves:
// the runtime only keeps it under the module's id.
package ti.paint;

public final class TiModuleBootstrap {
}
