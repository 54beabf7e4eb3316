// Stand-in for the bootstrap class of the native Titanium module com.ravindra.tifirebase, which no registry serves:
// the runtime only keeps it under the module's id.
package com.ravindra.tifirebase;

public final class TiModuleBootstrap {
}
