// Stand-in for Kawa's gnu.mapping.Values: only the "no values" result of a void procedure.
package gnu.mapping;

public final class Values
{
  public static final Values empty = new Values();
}
