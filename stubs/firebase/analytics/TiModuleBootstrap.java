// Stand-in for the bootstrap class of the native Titanium module firebase.analytics, which no registry serves:
// the runtime only keeps it under the module's id.
package firebase.analytics;

public final class TiModuleBootstrap {
}
