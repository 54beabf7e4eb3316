// Stand-in for the bootstrap class of the native Titanium module ti.bottomsheet, which no registry serves:
// the runtime only keeps it under the module's id.
package ti.bottomsheet;

public final class TiModuleBootstrap {
}
