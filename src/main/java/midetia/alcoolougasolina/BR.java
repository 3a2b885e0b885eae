/*
 * Holds a single static integer constant, _all, set to zero.
 */
package midetia.alcoolougasolina;

public class BR {
  public static final int _all = 0;
}
