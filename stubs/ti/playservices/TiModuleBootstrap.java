// Stand-in for the bootstrap class of the native Titanium module ti.playservices, which no registry serves:
// the runtime only keeps it under the module's id.
package ti.playservices;

public final class TiModuleBootstrap {
}
