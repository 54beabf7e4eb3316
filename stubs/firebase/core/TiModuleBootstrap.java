// Stand-in for the bootstrap class of the native Titanium module firebase.core, which no registry serves:
// the runtime only keeps it under the module's id.
package firebase.core;

public final class TiModuleBootstrap {
}
