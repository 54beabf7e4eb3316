// Stand-in for ti.cloak's key binding, which no registry serves. By the project owner's rule it
// holds no key: getKey gives none, so the encrypted assets stay unread.
package ti.cloak;

public final class Binding {
  public static byte[] getKey(byte[] salt) {
    return null;
  }
}
