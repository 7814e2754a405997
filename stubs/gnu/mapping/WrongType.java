// Stand-in for Kawa's gnu.mapping.WrongType: an argument of a type the procedure does not take.
package gnu.mapping;

public class WrongType extends RuntimeException
{
  /** n is the argument's position, counted from 1. */
  public WrongType(ClassCastException cause, String procname, int n, Object argValue)
  {
    super("argument " + n + " to " + procname + " has the wrong type: " + argValue, cause);
  }
}
