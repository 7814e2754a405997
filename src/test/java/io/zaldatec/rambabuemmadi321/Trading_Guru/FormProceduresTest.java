/*
 * Calls the Form procedures the way Scheme code does, through the ModuleMethods the screen's frame
 * gets per selector, so each call passes the frame's match step before it runs; it also drives an
 * event from dispatchEvent through a handler to the toast that a failing handler raises.
 */
package io.zaldatec.rambabuemmadi321.Trading_Guru;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertThrows;

import com.google.appinventor.components.runtime.Label;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The form procedures as Scheme code calls them, through the screen's frame, and the event path. */
public class FormProceduresTest extends ScreenTest
{
  @Test
  public void formEnvironmentProceduresRunThroughTheFrame() throws Throwable
  {
    Market market = open(Market.class, QUOTES);
    Symbol unbound = Symbol.valueOf("Label99");
    // selectors 3, 4 and 6: add-to-, lookup-in- and is-bound-in-form-environment
    assertTrue(market.formProcedures[4].apply1(Symbol.valueOf("Label1")) instanceof Label);
    // Two arguments pick the lookup with a default, which comes back here because Label99 is bound
    // to nothing.
    assertEquals("none", market.formProcedures[4].apply2(unbound, "none"));
    assertEquals(Boolean.FALSE, market.formProcedures[6].apply1(unbound));
    // Binding a plain string shows that the environment takes any value, not only components.
    market.formProcedures[3].apply2(unbound, "bound");
    assertEquals(Boolean.TRUE, market.formProcedures[6].apply1(unbound));
    assertEquals("bound", market.formProcedures[4].apply1(unbound));

    // A String where a Symbol is wanted fails the frame's type check, and the message names
    // argument 1 and the procedure.
    WrongType wrongType = assertThrows(WrongType.class, () -> market.formProcedures[4].apply1("Label1"));
    assertTrue(wrongType.getMessage().startsWith("argument 1 to lookup-in-form-environment"));
    // is-bound takes one argument, so a call with two is refused as a wrong count, not as a wrong
    // type.
    assertThrows(IllegalArgumentException.class, () -> market.formProcedures[6].apply2(unbound, unbound));
  }

  @Test
  public void eventsReachTheirHandlersAndTheirErrorsTheUser() throws Exception
  {
    Market market = open(Market.class, QUOTES);
    // TimedOut has no handler, so the result is false; GotText has one, so the result is true even
    // though that handler fails on "not-a-price", because the throw is caught and its message is
    // toasted.
    assertFalse(market.dispatchEvent(market.Web1, "Web1", "TimedOut", new Object[0]));
    assertTrue(market.dispatchEvent(market.Web1, "Web1", "GotText",
      new Object[] { "url", 200, "text/csv", "TCS,not-a-price,1,1,1" }));
    assertEquals("For input string: \"not-a-price\"", ShadowToast.getTextOfLatestToast());
  }
}
