/*
 * Builds a market screen on the App Inventor runtime: it fetches CSV quotes through three Web
 * components and shows them in three ways. The constructor binds the static lambda$Fn fields to
 * the frame's procedure selectors and points the static $instance at this form, which every static
 * helper reads. run() then registers the globals, the components and the handlers. On Initialize,
 * Web1, Web2 and Web3 each send a request, and each GotText handler parses its reply with rows()
 * and writes only its own components: the grid for the watchlist, List_View1 for the whole market
 * by %change, and Label52 for the indices. Picking a list line rewrites the WATCHLIST global and
 * re-requests only Web1, so only the grid refreshes.
 */
package io.zaldatec.rambabuemmadi321.Trading_Guru;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.ListView;
import com.google.appinventor.components.runtime.TableArrangement;
import com.google.appinventor.components.runtime.Web;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.StringJoiner;
import java.util.stream.Collectors;

/**
 * The launcher screen: the watchlist's quotes in a grid, the index line, and every stock the quote service
 * has, by %change; a tap on one puts it at the top of the watchlist. Market$frame runs each procedure below
 * by its selector.
 */
public class Market extends Form implements Runnable
{
  static final Symbol MARKET = Symbol.valueOf("Market");
  static final Symbol INITIALIZE = Symbol.valueOf("Initialize");
  static final Symbol BASE_URL = Symbol.valueOf("BaseUrl");
  static final Symbol WATCHLIST = Symbol.valueOf("Watchlist");
  static final Symbol INDICES = Symbol.valueOf("Indices");
  static final Symbol TABLE_ARRANGEMENT = Symbol.valueOf("TableArrangement");
  static final Symbol TABLE_ARRANGEMENT1 = Symbol.valueOf("TableArrangement1");
  static final Symbol LABEL = Symbol.valueOf("Label");
  static final Symbol LIST_VIEW = Symbol.valueOf("ListView");
  static final Symbol LIST_VIEW1 = Symbol.valueOf("List_View1");
  static final Symbol AFTER_PICKING = Symbol.valueOf("AfterPicking");
  static final Symbol WEB = Symbol.valueOf("Web");
  static final Symbol WEB1 = Symbol.valueOf("Web1");
  static final Symbol WEB2 = Symbol.valueOf("Web2");
  static final Symbol WEB3 = Symbol.valueOf("Web3");
  static final Symbol GOT_TEXT = Symbol.valueOf("GotText");
  static final Symbol LABEL51 = Symbol.valueOf("Label51");
  static final Symbol LABEL52 = Symbol.valueOf("Label52");
  static final Symbol LABEL53 = Symbol.valueOf("Label53");
  static final Symbol LABEL54 = Symbol.valueOf("Label54");

  /** Selectors of Label1 .. Label12's lambdas (lambda9 .. lambda20); Label n after them is selector n + 25. */
  static final int[] GRID = { 25, 26, 27, 28, 29, 30, 32, 31, 33, 35, 34, 36 };
  /**
   * Label1..Label5 show these headings in row 0 of the grid, and their count also sets
   * TableArrangement1's column count in lambda8.
   */
  static final String[] HEADINGS = { "Symbol", "LTP", "Change", "%Change", "Volume" };

  /**
   * Set by the constructor and read by every static helper, so the helpers always act on the most
   * recently built Market.
   */
  static Market $instance;
  /**
   * Handlers call procedures by value through apply1 on these fields. The constructor binds them
   * before run() registers the initializers that use them, such as the Web1 URL built through
   * lambda$Fn7.
   */
  static ModuleMethod lambda$Fn4, lambda$Fn7, lambda$Fn63, lambda$Fn64, lambda$Fn65, lambda$Fn66, lambda$Fn67,
    lambda$Fn70, lambda$Fn71, lambda$Fn72, lambda$Fn73, lambda$Fn74;

  public Label Label52;
  public ListView List_View1;
  public Web Web1, Web2, Web3;

  final Market$frame frame = new Market$frame();

  public Market()
  {
    $instance = this;
    frame.$main = this;
    defineFormProcedures(frame);
    // Each ModuleMethod pairs the frame with the selector it dispatches on; these twelve are the
    // procedures the rest of the class calls by value.
    lambda$Fn4 = new ModuleMethod(frame, 19, "rows");
    lambda$Fn7 = new ModuleMethod(frame, 21, "quoteUrl");
    lambda$Fn63 = new ModuleMethod(frame, 81, "symbolColumn");
    lambda$Fn64 = new ModuleMethod(frame, 82, "ltpColumn");
    lambda$Fn65 = new ModuleMethod(frame, 83, "changeColumn");
    lambda$Fn66 = new ModuleMethod(frame, 84, "pchangeColumn");
    lambda$Fn67 = new ModuleMethod(frame, 85, "volumeColumn");
    lambda$Fn70 = new ModuleMethod(frame, 89, "byChange");
    lambda$Fn71 = new ModuleMethod(frame, 90, "listLine");
    lambda$Fn72 = new ModuleMethod(frame, 91, "indexLine");
    lambda$Fn73 = new ModuleMethod(frame, 92, "symbolOf");
    lambda$Fn74 = new ModuleMethod(frame, 93, "watch");
  }

  /** The screen's body: its globals, its components in the order they are shown, and its event handlers. */
  public void run()
  {
    // The globals are registered before the components because the Web initializers read BASE_URL,
    // WATCHLIST and INDICES when they build their URLs.
    addToGlobalVars(BASE_URL, new ModuleMethod(frame, 20, BASE_URL));
    addToGlobalVars(WATCHLIST, new ModuleMethod(frame, 23, WATCHLIST));
    addToGlobalVars(INDICES, new ModuleMethod(frame, 22, INDICES));
    addToComponents(MARKET, LABEL, LABEL54, new ModuleMethod(frame, 96, LABEL54));
    addToComponents(MARKET, LABEL, LABEL52, new ModuleMethod(frame, 78, LABEL52));
    addToComponents(MARKET, LABEL, LABEL51, new ModuleMethod(frame, 77, LABEL51));
    addToComponents(MARKET, TABLE_ARRANGEMENT, TABLE_ARRANGEMENT1, new ModuleMethod(frame, 24, TABLE_ARRANGEMENT1));
    // Label1..Label50 form ten rows of five: row 0 holds the headings and rows 1-9 the watchlist.
    // From Label13 on, the selector is n + 25, so Label13 maps to 38 and Label50 to 75.
    for (int n = 1; n <= 50; n++)
    {
      Symbol label = Symbol.valueOf("Label" + n);
      addToComponents(TABLE_ARRANGEMENT1, LABEL, label, new ModuleMethod(frame, n <= GRID.length ? GRID[n - 1] : n + 25, label));
    }
    // Label53 is added after TableArrangement1 and before List_View1, so it sits between the grid
    // and the list as the list's caption.
    addToComponents(MARKET, LABEL, LABEL53, new ModuleMethod(frame, 79, LABEL53));
    addToComponents(MARKET, LIST_VIEW, LIST_VIEW1, new ModuleMethod(frame, 80, LIST_VIEW1));
    addToComponents(MARKET, WEB, WEB1, new ModuleMethod(frame, 87, WEB1));
    addToComponents(MARKET, WEB, WEB2, new ModuleMethod(frame, 88, WEB2));
    addToComponents(MARKET, WEB, WEB3, new ModuleMethod(frame, 95, WEB3));
    addToFormDoAfterCreation(new ModuleMethod(frame, 17, MARKET));
    addToFormEnvironment(Symbol.valueOf("Market$Initialize"), new ModuleMethod(frame, 37, "Market$Initialize"));
    addToEvents(MARKET, INITIALIZE);
    addToFormEnvironment(Symbol.valueOf("List_View1$AfterPicking"), new ModuleMethod(frame, 76, "List_View1$AfterPicking"));
    addToEvents(LIST_VIEW1, AFTER_PICKING);
    addToFormEnvironment(Symbol.valueOf("Web1$GotText"), new ModuleMethod(frame, 86, "Web1$GotText"));
    addToEvents(WEB1, GOT_TEXT);
    addToFormEnvironment(Symbol.valueOf("Web2$GotText"), new ModuleMethod(frame, 94, "Web2$GotText"));
    addToEvents(WEB2, GOT_TEXT);
    addToFormEnvironment(Symbol.valueOf("Web3$GotText"), new ModuleMethod(frame, 97, "Web3$GotText"));
    addToEvents(WEB3, GOT_TEXT);
  }

  /**
   * Returns whatever was last stored under that name in the current form's globalVarEnvironment,
   * for example the list that watch() produced after a pick.
   */
  static Object global(Symbol name)
  {
    return $instance.globalVarEnvironment.get(name);
  }

  /**
   * Looks up a component by the name "Label" + n, so label(7) finds "Label7"; the cast assumes
   * that name belongs to a Label.
   */
  static Label label(int n)
  {
    return (Label) $instance.lookupInFormEnvironment(Symbol.valueOf("Label" + n));
  }

  /** Label n of the grid: row 0 holds the headings, each row below shows a quote once one comes. */
  static Object gridLabel(int n)
  {
    // Labels 1-5 get the headings in order; labels 6-50 start as "-" and keep it until Web1's
    // answer overwrites them.
    label(n).Text(n <= HEADINGS.length ? HEADINGS[n - 1] : "-");
    return Values.empty;
  }

  static double field(Object row, int index)
  {
    // Fields arrive from rows() as strings, so every numeric column is parsed here; a field that
    // is not a number makes parseDouble throw NumberFormatException.
    return Double.parseDouble((String) ((List<?>) row).get(index));
  }

  static Object lambda2()
  {
    $instance.Title("Market");
    return Values.empty;
  }

  static Object lambda3()
  {
    // The base address comes from the quotes.url system property and falls back to the local
    // default when that property is unset.
    return System.getProperty("quotes.url", "http://localhost:8080");
  }

  static Object lambda5()
  {
    // Nine symbols, one for each of grid rows 1-9; watch() keeps the list at nine entries at most.
    return List.of("RELIANCE", "TCS", "HDFCBANK", "INFY", "ICICIBANK", "BHARTIARTL", "LT", "ASIANPAINT", "TITAN");
  }

  static Object lambda6()
  {
    return List.of("NIFTY", "SENSEX");
  }

  /**
   * Five columns, one per heading, which matches the row * 5 + column + 1 indexing that
   * Web1$GotText uses to reach a cell.
   */
  static Object lambda8()
  {
    ((TableArrangement) $instance.lookupInFormEnvironment(TABLE_ARRANGEMENT1)).Columns(HEADINGS.length);
    return Values.empty;
  }

  static Object lambda9() { return gridLabel(1); }
  static Object lambda10() { return gridLabel(2); }
  static Object lambda11() { return gridLabel(3); }
  static Object lambda12() { return gridLabel(4); }
  static Object lambda13() { return gridLabel(5); }
  static Object lambda14() { return gridLabel(6); }
  static Object lambda15() { return gridLabel(7); }
  static Object lambda16() { return gridLabel(8); }
  static Object lambda17() { return gridLabel(9); }
  static Object lambda18() { return gridLabel(10); }
  static Object lambda19() { return gridLabel(11); }
  static Object lambda20() { return gridLabel(12); }
  static Object lambda21() { return gridLabel(13); }
  static Object lambda22() { return gridLabel(14); }
  static Object lambda23() { return gridLabel(15); }
  static Object lambda24() { return gridLabel(16); }
  static Object lambda25() { return gridLabel(17); }
  static Object lambda26() { return gridLabel(18); }
  static Object lambda27() { return gridLabel(19); }
  static Object lambda28() { return gridLabel(20); }
  static Object lambda29() { return gridLabel(21); }
  static Object lambda30() { return gridLabel(22); }
  static Object lambda31() { return gridLabel(23); }
  static Object lambda32() { return gridLabel(24); }
  static Object lambda33() { return gridLabel(25); }
  static Object lambda34() { return gridLabel(26); }
  static Object lambda35() { return gridLabel(27); }
  static Object lambda36() { return gridLabel(28); }
  static Object lambda37() { return gridLabel(29); }
  static Object lambda38() { return gridLabel(30); }
  static Object lambda39() { return gridLabel(31); }
  static Object lambda40() { return gridLabel(32); }
  static Object lambda41() { return gridLabel(33); }
  static Object lambda42() { return gridLabel(34); }
  static Object lambda43() { return gridLabel(35); }
  static Object lambda44() { return gridLabel(36); }
  static Object lambda45() { return gridLabel(37); }
  static Object lambda46() { return gridLabel(38); }
  static Object lambda47() { return gridLabel(39); }
  static Object lambda48() { return gridLabel(40); }
  static Object lambda49() { return gridLabel(41); }
  static Object lambda50() { return gridLabel(42); }
  static Object lambda51() { return gridLabel(43); }
  static Object lambda52() { return gridLabel(44); }
  static Object lambda53() { return gridLabel(45); }
  static Object lambda54() { return gridLabel(46); }
  static Object lambda55() { return gridLabel(47); }
  static Object lambda56() { return gridLabel(48); }
  static Object lambda57() { return gridLabel(49); }
  static Object lambda58() { return gridLabel(50); }

  static Object lambda59()
  {
    label(51).Text("Watchlist");
    return Values.empty;
  }

  static Object lambda60()
  {
    // Label52 carries the index line; it shows "-" until Web3's answer replaces it.
    $instance.Label52.Text("-");
    return Values.empty;
  }

  static Object lambda61()
  {
    label(53).Text("All stocks (tap one to watch it)");
    return Values.empty;
  }

  // List_View1 has no property of its own to set: its elements come with Web2's answer.
  static Object lambda62()
  {
    return Values.empty;
  }

  static Object lambda68() throws Throwable
  {
    // Builds Web1's URL from the watchlist as it stands at creation; List_View1$AfterPicking
    // rebuilds it whenever the watchlist changes.
    $instance.Web1.Url((String) lambda$Fn7.apply1(global(WATCHLIST)));
    return Values.empty;
  }

  static Object lambda69()
  {
    // This URL carries no symbols query, and Web2's handler treats the reply as the full market
    // list.
    $instance.Web2.Url(global(BASE_URL) + "/quote");
    return Values.empty;
  }

  static Object lambda75() throws Throwable
  {
    // The same quoteUrl procedure as the watchlist, given the INDICES list, so the request asks
    // for NIFTY and SENSEX.
    $instance.Web3.Url((String) lambda$Fn7.apply1(global(INDICES)));
    return Values.empty;
  }

  static Object lambda76()
  {
    label(54).Text("Indices");
    return Values.empty;
  }

  /** rows(text): the CSV text as a list of rows, each a list of its fields; blank lines are skipped. */
  static Object lambda4proc(Object text)
  {
    // The text is split on newlines, and each line is trimmed before it is split on commas, so
    // "TCS,3500.5,12.3,0.35,120000\r" becomes [TCS, 3500.5, 12.3, 0.35, 120000]. Spaces after a
    // comma are kept, and every field stays a String.
    return Arrays.stream(text.toString().split("\n")).filter(line -> !line.isBlank())
      .map(line -> Arrays.asList(line.trim().split(","))).collect(Collectors.toList());
  }

  /** quoteUrl(symbols): where the quote service answers for those symbols. */
  static Object lambda7proc(Object symbols)
  {
    // For ["RELIANCE", "TCS"] this gives BaseUrl + "/quote?symbols=RELIANCE,TCS"; the cast assumes
    // the list holds strings.
    return global(BASE_URL) + "/quote?symbols=" + String.join(",", (List<String>) symbols);
  }

  // The five columns of a row: SYMBOL, LTP, CHANGE, PCHANGE, VOLUME
  static Object lambda63proc(Object row)
  {
    // For the row [TCS, 3500.5, 12.3, 0.35, 120000] these five give TCS, 3500.50, +12.30, +0.35%
    // and 120,000. Locale.US fixes "." as the decimal point and "," as the grouping mark whatever
    // the device's locale.
    return ((List<?>) row).get(0);
  }

  static Object lambda64proc(Object row)
  {
    return String.format(Locale.US, "%.2f", field(row, 1));
  }

  static Object lambda65proc(Object row)
  {
    return String.format(Locale.US, "%+.2f", field(row, 2));
  }

  static Object lambda66proc(Object row)
  {
    return String.format(Locale.US, "%+.2f%%", field(row, 3));
  }

  static Object lambda67proc(Object row)
  {
    // Volume has to be a whole number: Long.parseLong rejects a value such as 120000.0 with
    // NumberFormatException.
    return String.format(Locale.US, "%,d", Long.parseLong((String) ((List<?>) row).get(4)));
  }

  /** byChange(rows): the rows, highest %change first. */
  static Object lambda70proc(Object rows)
  {
    // Sorting a copy leaves the caller's list unchanged, and negating the key puts the highest
    // first: %changes 0.35, -1.2 and 2.0 sort to 2.0, 0.35, -1.2. Equal values keep their input
    // order because List.sort is stable.
    List<Object> sorted = new ArrayList<>((List<?>) rows);
    sorted.sort(Comparator.comparingDouble(row -> -field(row, 3)));
    return sorted;
  }

  /** listLine(row): "SYMBOL  LTP  +x.xx%" */
  static Object lambda71proc(Object row) throws Throwable
  {
    // symbolOf reads the symbol back from this text, so the symbol must stay first and be followed
    // by a space; a line looks like "TCS  3500.50  +0.35%".
    return lambda$Fn63.apply1(row) + "  " + lambda$Fn64.apply1(row) + "  " + lambda$Fn66.apply1(row);
  }

  /** indexLine(row): "NAME LTP (+x.xx%)" */
  static Object lambda72proc(Object row) throws Throwable
  {
    // A row for NIFTY at 22000 up 0.5% gives "NIFTY 22000.00 (+0.50%)".
    return lambda$Fn63.apply1(row) + " " + lambda$Fn64.apply1(row) + " (" + lambda$Fn66.apply1(row) + ")";
  }

  /** symbolOf(listLine): the symbol that a line of the market list begins with. */
  static Object lambda73proc(Object line)
  {
    // Splitting on a single space keeps what comes before the first space, so "TCS  3500.50
    // +0.35%" gives "TCS".
    return line.toString().split(" ")[0];
  }

  /** watch(symbol): the watchlist with that symbol first, no repeat, nine at most. */
  static Object lambda74proc(Object symbol)
  {
    // The method works on a copy, so the global changes only when the caller stores the result.
    // remove drops the first equal entry; if the symbol is absent, the list is left as it was
    // before the symbol is inserted.
    List<Object> watchlist = new ArrayList<>((List<?>) global(WATCHLIST));
    watchlist.remove(symbol);
    watchlist.add(0, symbol);
    // With the nine default symbols, picking INFY moves it to the front and keeps nine entries.
    // Picking WIPRO, which is absent, makes ten, and the cut drops TITAN at the end; nine matches
    // grid rows 1-9.
    return watchlist.subList(0, Math.min(9, watchlist.size()));
  }

  public Object Market$Initialize()
  {
    // The three requests are independent: each answer has its own handler that writes only its own
    // components, so they may complete in any order.
    Web1.Get();
    Web2.Get();
    Web3.Get();
    return Values.empty;
  }

  /** A response other than 200 is shown to the user, and the handler leaves the screen as it is. */
  boolean failed(String request, Object responseCode)
  {
    // Returns false only when responseCode equals the Integer 200; otherwise the message names the
    // failed request, such as "watchlist", together with the code.
    if (responseCode.equals(200))
      return false;
    sendError("Could not load the " + request + ": the quote service answered " + responseCode);
    return true;
  }

  /** The watchlist's quotes fill the grid's rows, in the watchlist's order; the rows left show "-". */
  public Object Web1$GotText(Object url, Object responseCode, Object responseType, Object responseContent) throws Throwable
  {
    if (failed("watchlist", responseCode))
      return Values.empty;
    // Quotes beyond the ninth are ignored, and rows 1-9 that have no quote are reset to "-".
    List<?> rows = (List<?>) lambda$Fn4.apply1(responseContent);
    ModuleMethod[] columns = { lambda$Fn63, lambda$Fn64, lambda$Fn65, lambda$Fn66, lambda$Fn67 };
    // Grid row r, column c is Label r * 5 + c + 1, so row 1 starts at Label6 and row 9 ends at
    // Label50, skipping heading row 0. Quote k fills row k, so with four quotes rows 5-9 show "-",
    // which clears what a longer earlier reply left there.
    for (int row = 1; row < 10; row++)
      for (int column = 0; column < columns.length; column++)
        label(row * columns.length + column + 1).Text(row <= rows.size() ? (String) columns[column].apply1(rows.get(row - 1)) : "-");
    return Values.empty;
  }

  public Object Web2$GotText(Object url, Object responseCode, Object responseType, Object responseContent) throws Throwable
  {
    if (failed("market list", responseCode))
      return Values.empty;
    List<Object> lines = new ArrayList<>();
    // All rows are sorted by %change before formatting, so the list runs from the best performer
    // down, and each element is a listLine string that symbolOf later parses.
    for (Object row : (List<?>) lambda$Fn70.apply1(lambda$Fn4.apply1(responseContent)))
      lines.add(lambda$Fn71.apply1(row));
    List_View1.Elements(lines);
    return Values.empty;
  }

  public Object Web3$GotText(Object url, Object responseCode, Object responseType, Object responseContent) throws Throwable
  {
    if (failed("indices", responseCode))
      return Values.empty;
    // The index lines are joined with three spaces into the single Label52, for example "NIFTY
    // 22000.00 (+0.50%)   SENSEX 72000.00 (-0.20%)".
    StringJoiner line = new StringJoiner("   ");
    for (Object row : (List<?>) lambda$Fn4.apply1(responseContent))
      line.add((String) lambda$Fn72.apply1(row));
    Label52.Text(line.toString());
    return Values.empty;
  }

  public Object List_View1$AfterPicking() throws Throwable
  {
    // The picked line's symbol goes to the front of the watchlist, and the trimmed result replaces
    // the WATCHLIST global.
    addToGlobalVarEnvironment(WATCHLIST, lambda$Fn74.apply1(lambda$Fn73.apply1(List_View1.Selection())));
    // Web1's URL was built from the earlier watchlist, so it is rebuilt before Get. The answer
    // then refills the grid through Web1$GotText, while the market list and the indices stay as
    // they are.
    Web1.Url((String) lambda$Fn7.apply1(global(WATCHLIST)));
    Web1.Get();
    return Values.empty;
  }
}
