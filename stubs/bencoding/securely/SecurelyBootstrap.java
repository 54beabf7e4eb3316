// Stand-in for the bootstrap class of the native Titanium module bencoding.securely, which no registry serves:
// the runtime only keeps it under the module's id.
package bencoding.securely;

public final class SecurelyBootstrap {
}
