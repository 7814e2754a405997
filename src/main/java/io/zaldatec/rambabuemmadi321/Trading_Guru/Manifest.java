/*
 * Holds a permission name string as a constant that other code can reference.
 */
package io.zaldatec.rambabuemmadi321.Trading_Guru;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "io.zaldatec.exampleuser.Trading_Guru.permission.C2D_MESSAGE";
  }
}
