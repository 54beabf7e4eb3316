// Stand-in for the bootstrap class of the native Titanium module ti.webdialog, which no registry serves:
// the runtime only keeps it under the module's id.
package ti.webdialog;

public final class TiModuleBootstrap {
}
