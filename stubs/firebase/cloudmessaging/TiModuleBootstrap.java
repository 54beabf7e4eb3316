// Stand-in for the bootstrap class of the native Titanium module firebase.cloudmessaging, which no registry serves:
// the runtime only keeps it under the module's id.
package firebase.cloudmessaging;

public final class TiModuleBootstrap {
}
