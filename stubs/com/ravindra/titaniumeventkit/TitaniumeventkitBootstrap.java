// Stand-in for the bootstrap class of the native Titanium module com.ravindra.titaniumeventkit, which no registry serves:
// the runtime only keeps it under the module's id.
package com.ravindra.titaniumeventkit;

public final class TitaniumeventkitBootstrap {
}
