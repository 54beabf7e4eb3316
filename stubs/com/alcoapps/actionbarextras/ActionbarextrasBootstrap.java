// Stand-in for the bootstrap class of the native Titanium module com.alcoapps.actionbarextras, which no registry serves:
// the runtime only keeps it under the module's id.
package com.alcoapps.actionbarextras;

public final class ActionbarextrasBootstrap {
}
