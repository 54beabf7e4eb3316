// Stand-in for the bootstrap class of the native Titanium module ti.barcode, which no registry serves:
// the runtime only keeps it under the module's id.
package ti.barcode;

public final class TiModuleBootstrap {
}
