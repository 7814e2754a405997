/*
 * Builds a sector scanner on the App Inventor runtime: seven Web components each fetch CSV quotes
 * for one sector's symbols, and each answer fills that sector's column of a label grid seven wide.
 * The constructor binds the static lambda$Fn fields to the frame's selectors and sets the static
 * $instance that every static helper reads. run() registers BaseUrl, the Sector1..Sector7 symbol
 * lists, the grid, the Web components and their GotText handlers. On Initialize every Web sends a
 * Get, and each WebN$GotText passes N to scan(), which parses, ranks and summarises the rows into
 * rows 1-9 of column N.
 */
package io.zaldatec.rambabuemmadi321.Trading_Guru;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Label;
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
import java.util.stream.Collectors;

/**
 * The scanner screen: seven sectors side by side, a column each, with its stocks by %change, how many
 * advance and decline, their average %change and a signal. scanner$frame runs each procedure below by its
 * selector.
 */
public
class scanner extends
              Form
    implements Runnable
{
    static final Symbol SCANNER = Symbol.valueOf( "scanner" );
    static final Symbol INITIALIZE = Symbol.valueOf( "Initialize" );
    static final Symbol BASE_URL = Symbol.valueOf( "BaseUrl" );
    static final Symbol TABLE_ARRANGEMENT = Symbol.valueOf( "TableArrangement" );
    static final Symbol TABLE_ARRANGEMENT1 = Symbol.valueOf( "TableArrangement1" );
    static final Symbol LABEL = Symbol.valueOf( "Label" );
    static final Symbol WEB = Symbol.valueOf( "Web" );
    static final Symbol GOT_TEXT = Symbol.valueOf( "GotText" );

    /**
     * The order fixes the layout: sector i heads Label i, fills column i and is read by Web i from
     * global Sector i. scan's error message indexes this array with i - 1.
     */
    static final String[] SECTORS = { "IT", "Banks", "Auto", "Pharma", "FMCG", "Metal", "Energy" };
    /** Selectors of Label1 .. Label70's lambdas (lambda12 .. lambda95, but for the procedures among them). */
    static final int[] CELLS = {
        28, 29, 30, 31, 32, 34, 37, 36, 39, 42, 41, 44, 47, 46,
        49, 52, 51, 54, 57, 56, 59, 62, 61, 64, 67, 66, 68, 70,
        71, 72, 73, 74, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84,
        85, 86, 87, 88, 89, 90, 91, 92, 93, 94, 95, 96, 97, 98,
        99, 100, 101, 103, 104, 106, 107, 109, 110, 112, 113, 115, 116, 118 };
    /** Selectors of Web1 .. Web7's lambdas (lambda96 .. lambda102). */
    static final int[] WEBS = { 119, 121, 122, 123, 124, 125, 126 };

    /**
     * Points at the most recently built scanner; the lookups for cells, Web components, sectors
     * and BaseUrl all go through it.
     */
    static scanner $instance;
    /**
     * Fourteen procedures that are called by value; the constructor binds them before run()
     * registers the initializers that call them through apply1.
     */
    static ModuleMethod lambda$Fn18, lambda$Fn21, lambda$Fn23, lambda$Fn26, lambda$Fn28, lambda$Fn31, lambda$Fn33,
        lambda$Fn36, lambda$Fn38, lambda$Fn41, lambda$Fn43, lambda$Fn46, lambda$Fn48, lambda$Fn51;

    final scanner$frame frame = new scanner$frame();

    public
    scanner()
    {
        $instance = this;
        frame.$main = this;
        defineFormProcedures( frame );
        lambda$Fn18 = new ModuleMethod( frame, 33, "rows" );
        lambda$Fn21 = new ModuleMethod( frame, 35, "quoteUrl" );
        lambda$Fn23 = new ModuleMethod( frame, 38, "byChange" );
        lambda$Fn26 = new ModuleMethod( frame, 40, "line" );
        lambda$Fn28 = new ModuleMethod( frame, 43, "advances" );
        lambda$Fn31 = new ModuleMethod( frame, 45, "declines" );
        lambda$Fn33 = new ModuleMethod( frame, 48, "average" );
        lambda$Fn36 = new ModuleMethod( frame, 50, "signal" );
        lambda$Fn38 = new ModuleMethod( frame, 53, "pct" );
        lambda$Fn41 = new ModuleMethod( frame, 55, "change" );
        lambda$Fn43 = new ModuleMethod( frame, 58, "symbol" );
        lambda$Fn46 = new ModuleMethod( frame, 60, "cell" );
        lambda$Fn48 = new ModuleMethod( frame, 63, "web" );
        lambda$Fn51 = new ModuleMethod( frame, 65, "sector" );
    }

    /** The screen's body: its globals, its components in the order they are shown, and its event handlers. */
    public
    void run()
    {
        // BaseUrl and the sector lists are registered before the components because each Web
        // initializer (webUrl) reads both through quoteUrl and sector().
        addToGlobalVars( BASE_URL, new ModuleMethod( frame, 19, BASE_URL ) );
        // Sector i gets selector 19 + i, so Sector1 maps to 20 and Sector7 to 26, right after
        // BaseUrl's 19.
        for( int i = 1; i <= SECTORS.length; i++ )
        {
            Symbol sector = Symbol.valueOf( "Sector" + i );
            addToGlobalVars( sector, new ModuleMethod( frame, 19 + i, sector ) );
        }
        addToComponents( SCANNER, TABLE_ARRANGEMENT, TABLE_ARRANGEMENT1, new ModuleMethod( frame, 27, TABLE_ARRANGEMENT1 ) );
        // CELLS has 70 entries, ten rows of seven: Label1..Label7 head the columns, and
        // Label8..Label70 take the scan results.
        for( int n = 1; n <= CELLS.length; n++ )
        {
            Symbol label = Symbol.valueOf( "Label" + n );
            addToComponents( TABLE_ARRANGEMENT1, LABEL, label, new ModuleMethod( frame, CELLS[n - 1], label ) );
        }
        // Each Web component and its GotText handler are registered in the same pass, so Web i and
        // Web i$GotText always come as a pair.
        for( int i = 1; i <= WEBS.length; i++ )
        {
            Symbol web = Symbol.valueOf( "Web" + i );
            addToComponents( SCANNER, WEB, web, new ModuleMethod( frame, WEBS[i - 1], web ) );
            // Web i's GotText is selector 99 + 3i: 102, 105 .. 120
            addToFormEnvironment( Symbol.valueOf( web + "$GotText" ), new ModuleMethod( frame, 99 + 3 * i, web + "$GotText" ) );
            addToEvents( web, GOT_TEXT );
        }
        addToFormDoAfterCreation( new ModuleMethod( frame, 17, SCANNER ) );
        addToFormEnvironment( Symbol.valueOf( "scanner$Initialize" ), new ModuleMethod( frame, 69, "scanner$Initialize" ) );
        addToEvents( SCANNER, INITIALIZE );
    }

    /** Label n of the grid: row 0 holds the sectors' names, the rows below fill when a sector is scanned. */
    static
    Object gridLabel( int n )
        throws Throwable
    {
        ((Label)lambda$Fn46.apply1( n )).Text( n <= SECTORS.length ? SECTORS[n - 1] : "-" );
        return Values.empty;
    }

    /**
     * Points Web i at quoteUrl of sector i's list; a sector holding TCS and INFY would give
     * BaseUrl + "/quote?symbols=TCS,INFY".
     */
    static
    Object webUrl( int i )
        throws Throwable
    {
        ((Web)lambda$Fn48.apply1( i )).Url( (String)lambda$Fn21.apply1( lambda$Fn51.apply1( i ) ) );
        return Values.empty;
    }

    static
    Object lambda2()
    {
        $instance.Title( "Scanner" );
        return Values.empty;
    }

    static
    Object lambda3()
    {
        // Reads the same quotes.url property, with the same fallback, as the Market screen's
        // BaseUrl.
        return System.getProperty( "quotes.url", "http://localhost:8080" );
    }

    /**
     * Five symbols per sector, matching the five ranked rows that scan() shows. A longer list
     * would have its extra stocks counted in Adv, Dec and Avg but not listed.
     */
    static Object lambda4() { return List.of( "TCS", "INFY", "WIPRO", "HCLTECH", "TECHM" ); }
    static Object lambda5() { return List.of( "HDFCBANK", "ICICIBANK", "SBIN", "KOTAKBANK", "AXISBANK" ); }
    static Object lambda6() { return List.of( "MARUTI", "TATAMOTORS", "HEROMOTOCO", "BAJAJ-AUTO", "EICHERMOT" ); }
    static Object lambda7() { return List.of( "SUNPHARMA", "DRREDDY", "CIPLA", "DIVISLAB", "LUPIN" ); }
    static Object lambda8() { return List.of( "HINDUNILVR", "ITC", "NESTLEIND", "BRITANNIA", "DABUR" ); }
    static Object lambda9() { return List.of( "TATASTEEL", "JSWSTEEL", "HINDALCO", "VEDL", "COALINDIA" ); }
    static Object lambda10() { return List.of( "RELIANCE", "ONGC", "NTPC", "POWERGRID", "BPCL" ); }

    /**
     * Seven columns, one per sector: the stride that cell(row, column) assumes when it turns a
     * position into a label number.
     */
    static
    Object lambda11()
    {
        ((TableArrangement)$instance.lookupInFormEnvironment( TABLE_ARRANGEMENT1 )).Columns( SECTORS.length );
        return Values.empty;
    }

    /**
     * gridLabel reaches its label through the cell procedure, so lambda$Fn46 must already be
     * bound, which the constructor does before run().
     */
    static Object lambda12() throws Throwable { return gridLabel( 1 ); }
    static Object lambda13() throws Throwable { return gridLabel( 2 ); }
    static Object lambda14() throws Throwable { return gridLabel( 3 ); }
    static Object lambda15() throws Throwable { return gridLabel( 4 ); }
    static Object lambda16() throws Throwable { return gridLabel( 5 ); }
    static Object lambda17() throws Throwable { return gridLabel( 6 ); }
    static Object lambda19() throws Throwable { return gridLabel( 7 ); }
    static Object lambda20() throws Throwable { return gridLabel( 8 ); }
    static Object lambda22() throws Throwable { return gridLabel( 9 ); }
    static Object lambda24() throws Throwable { return gridLabel( 10 ); }
    static Object lambda25() throws Throwable { return gridLabel( 11 ); }
    static Object lambda27() throws Throwable { return gridLabel( 12 ); }
    static Object lambda29() throws Throwable { return gridLabel( 13 ); }
    static Object lambda30() throws Throwable { return gridLabel( 14 ); }
    static Object lambda32() throws Throwable { return gridLabel( 15 ); }
    static Object lambda34() throws Throwable { return gridLabel( 16 ); }
    static Object lambda35() throws Throwable { return gridLabel( 17 ); }
    static Object lambda37() throws Throwable { return gridLabel( 18 ); }
    static Object lambda39() throws Throwable { return gridLabel( 19 ); }
    static Object lambda40() throws Throwable { return gridLabel( 20 ); }
    static Object lambda42() throws Throwable { return gridLabel( 21 ); }
    static Object lambda44() throws Throwable { return gridLabel( 22 ); }
    static Object lambda45() throws Throwable { return gridLabel( 23 ); }
    static Object lambda47() throws Throwable { return gridLabel( 24 ); }
    static Object lambda49() throws Throwable { return gridLabel( 25 ); }
    static Object lambda50() throws Throwable { return gridLabel( 26 ); }
    static Object lambda52() throws Throwable { return gridLabel( 27 ); }
    static Object lambda53() throws Throwable { return gridLabel( 28 ); }
    static Object lambda54() throws Throwable { return gridLabel( 29 ); }
    static Object lambda55() throws Throwable { return gridLabel( 30 ); }
    static Object lambda56() throws Throwable { return gridLabel( 31 ); }
    static Object lambda57() throws Throwable { return gridLabel( 32 ); }
    static Object lambda58() throws Throwable { return gridLabel( 33 ); }
    static Object lambda59() throws Throwable { return gridLabel( 34 ); }
    static Object lambda60() throws Throwable { return gridLabel( 35 ); }
    static Object lambda61() throws Throwable { return gridLabel( 36 ); }
    static Object lambda62() throws Throwable { return gridLabel( 37 ); }
    static Object lambda63() throws Throwable { return gridLabel( 38 ); }
    static Object lambda64() throws Throwable { return gridLabel( 39 ); }
    static Object lambda65() throws Throwable { return gridLabel( 40 ); }
    static Object lambda66() throws Throwable { return gridLabel( 41 ); }
    static Object lambda67() throws Throwable { return gridLabel( 42 ); }
    static Object lambda68() throws Throwable { return gridLabel( 43 ); }
    static Object lambda69() throws Throwable { return gridLabel( 44 ); }
    static Object lambda70() throws Throwable { return gridLabel( 45 ); }
    static Object lambda71() throws Throwable { return gridLabel( 46 ); }
    static Object lambda72() throws Throwable { return gridLabel( 47 ); }
    static Object lambda73() throws Throwable { return gridLabel( 48 ); }
    static Object lambda74() throws Throwable { return gridLabel( 49 ); }
    static Object lambda75() throws Throwable { return gridLabel( 50 ); }
    static Object lambda76() throws Throwable { return gridLabel( 51 ); }
    static Object lambda77() throws Throwable { return gridLabel( 52 ); }
    static Object lambda78() throws Throwable { return gridLabel( 53 ); }
    static Object lambda79() throws Throwable { return gridLabel( 54 ); }
    static Object lambda80() throws Throwable { return gridLabel( 55 ); }
    static Object lambda81() throws Throwable { return gridLabel( 56 ); }
    static Object lambda82() throws Throwable { return gridLabel( 57 ); }
    static Object lambda83() throws Throwable { return gridLabel( 58 ); }
    static Object lambda84() throws Throwable { return gridLabel( 59 ); }
    static Object lambda85() throws Throwable { return gridLabel( 60 ); }
    static Object lambda86() throws Throwable { return gridLabel( 61 ); }
    static Object lambda87() throws Throwable { return gridLabel( 62 ); }
    static Object lambda88() throws Throwable { return gridLabel( 63 ); }
    static Object lambda89() throws Throwable { return gridLabel( 64 ); }
    static Object lambda90() throws Throwable { return gridLabel( 65 ); }
    static Object lambda91() throws Throwable { return gridLabel( 66 ); }
    static Object lambda92() throws Throwable { return gridLabel( 67 ); }
    static Object lambda93() throws Throwable { return gridLabel( 68 ); }
    static Object lambda94() throws Throwable { return gridLabel( 69 ); }
    static Object lambda95() throws Throwable { return gridLabel( 70 ); }

    /**
     * Each one sets Web i's URL once, when that component is created, from the Sector i global.
     */
    static Object lambda96() throws Throwable { return webUrl( 1 ); }
    static Object lambda97() throws Throwable { return webUrl( 2 ); }
    static Object lambda98() throws Throwable { return webUrl( 3 ); }
    static Object lambda99() throws Throwable { return webUrl( 4 ); }
    static Object lambda100() throws Throwable { return webUrl( 5 ); }
    static Object lambda101() throws Throwable { return webUrl( 6 ); }
    static Object lambda102() throws Throwable { return webUrl( 7 ); }

    /** rows(text): the CSV text as a list of rows, each a list of its fields; blank lines are skipped. */
    static
    Object lambda18proc( Object text )
    {
        // The text is split on newlines and each line is trimmed before it is split on commas, so
        // "\r" endings and blank lines drop out; every field stays a String.
        return Arrays.stream( text.toString().split( "\n" ) ).filter( line -> !line.isBlank() )
            .map( line -> Arrays.asList( line.trim().split( "," ) ) ).collect( Collectors.toList() );
    }

    /** quoteUrl(symbols): where the quote service answers for those symbols. */
    static
    Object lambda21proc( Object symbols )
    {
        // Reads BaseUrl directly from the globals and appends the symbols joined by commas, in
        // list order.
        return $instance.globalVarEnvironment.get( BASE_URL ) + "/quote?symbols=" + String.join( ",", (List<String>)symbols );
    }

    /** byChange(rows): the rows, highest %change first. */
    static
    Object lambda23proc( Object rows )
    {
        // The %change at index 3 is parsed on every comparison. Sorting a copy leaves the caller's
        // rows unchanged, and List.sort keeps ties in input order.
        List<Object> sorted = new ArrayList<>( (List<?>)rows );
        sorted.sort( Comparator.comparingDouble( row -> -Double.parseDouble( (String)((List<?>)row).get( 3 ) ) ) );
        return sorted;
    }

    /** line(row): "SYMBOL +x.xx%" */
    static
    Object lambda26proc( Object row )
        throws Throwable
    {
        // A row for TCS at +1.2% gives "TCS +1.20%".
        return lambda$Fn43.apply1( row ) + " " + lambda$Fn38.apply1( lambda$Fn41.apply1( row ) );
    }

    /** advances(rows): how many rows have a %change above zero. */
    static
    Object lambda28proc( Object rows )
        throws Throwable
    {
        return count( rows, 1 );
    }

    /** declines(rows): how many rows have a %change below zero. */
    static
    Object lambda31proc( Object rows )
        throws Throwable
    {
        return count( rows, -1 );
    }

    /**
     * Math.signum yields 1.0, -1.0 or 0.0, so a row at exactly 0% is in neither count; %changes
     * 1.2, -0.5, 0, 2.0, -0.1 give 2 advances and 2 declines.
     */
    static
    int count( Object rows, double sign )
        throws Throwable
    {
        int count = 0;
        for( Object row : (List<?>)rows )
            if( Math.signum( (Double)lambda$Fn41.apply1( row ) ) == sign )
                count++;
        return count;
    }

    /** average(rows): the mean %change of the rows. */
    static
    Object lambda33proc( Object rows )
        throws Throwable
    {
        // For the same five rows: (1.2 - 0.5 + 0 + 2.0 - 0.1) / 5 = 0.52, which scan shows as "Avg
        // +0.52%".
        double sum = 0;
        for( Object row : (List<?>)rows )
            sum += (Double)lambda$Fn41.apply1( row );
        return sum / ((List<?>)rows).size();
    }

    /** signal(rows): Bullish when more advance than decline, Bearish when fewer, else Neutral. */
    static
    Object lambda36proc( Object rows )
        throws Throwable
    {
        // Integer.compare reduces the two counts to a sign. With 2 advances and 2 declines it is
        // 0, so the signal is Neutral even though the average is positive.
        int balance = Integer.compare( (Integer)lambda$Fn28.apply1( rows ), (Integer)lambda$Fn31.apply1( rows ) );
        return balance > 0 ? "Bullish" : balance < 0 ? "Bearish" : "Neutral";
    }

    /** pct(number): "+x.xx%" */
    static
    Object lambda38proc( Object number )
    {
        // %+ always prints the sign and Locale.US the decimal point, so 0.52 gives "+0.52%" and
        // -1.5 gives "-1.50%".
        return String.format( Locale.US, "%+.2f%%", number );
    }

    /** change(row): the row's %change, as a number. */
    static
    Object lambda41proc( Object row )
    {
        // Index 3 is the row's %change field, returned boxed as a Double, which count and average
        // rely on when they cast it.
        return Double.parseDouble( (String)((List<?>)row).get( 3 ) );
    }

    /** symbol(row) */
    static
    Object lambda43proc( Object row )
    {
        return ((List<?>)row).get( 0 );
    }

    /** cell(n): Label n of the grid. */
    static
    Object lambda46proc( Object n )
    {
        // Builds the component name from n's text, so 8 gives "Label8"; cell() casts the result to
        // Label.
        return $instance.lookupInFormEnvironment( Symbol.valueOf( "Label" + n ) );
    }

    /** web(i): the Web component that reads sector i. */
    static
    Object lambda48proc( Object i )
    {
        return $instance.lookupInFormEnvironment( Symbol.valueOf( "Web" + i ) );
    }

    /** sector(i): sector i's symbols. */
    static
    Object lambda51proc( Object i )
    {
        return $instance.globalVarEnvironment.get( Symbol.valueOf( "Sector" + i ) );
    }

    public
    Object scanner$Initialize()
        throws Throwable
    {
        // Requests all seven sectors; WEBS.length ties the loop to the seven Web components that
        // run() registers.
        for( int i = 1; i <= WEBS.length; i++ )
            ((Web)lambda$Fn48.apply1( i )).Get();
        return Values.empty;
    }

    public
    Object Web1$GotText( Object url, Object responseCode, Object responseType, Object responseContent )
        throws Throwable
    {
        // Web1..Web7 differ only in the column number they pass to scan().
        return scan( 1, responseCode, responseContent );
    }

    public
    Object Web2$GotText( Object url, Object responseCode, Object responseType, Object responseContent )
        throws Throwable
    {
        return scan( 2, responseCode, responseContent );
    }

    public
    Object Web3$GotText( Object url, Object responseCode, Object responseType, Object responseContent )
        throws Throwable
    {
        return scan( 3, responseCode, responseContent );
    }

    public
    Object Web4$GotText( Object url, Object responseCode, Object responseType, Object responseContent )
        throws Throwable
    {
        return scan( 4, responseCode, responseContent );
    }

    public
    Object Web5$GotText( Object url, Object responseCode, Object responseType, Object responseContent )
        throws Throwable
    {
        return scan( 5, responseCode, responseContent );
    }

    public
    Object Web6$GotText( Object url, Object responseCode, Object responseType, Object responseContent )
        throws Throwable
    {
        return scan( 6, responseCode, responseContent );
    }

    public
    Object Web7$GotText( Object url, Object responseCode, Object responseType, Object responseContent )
        throws Throwable
    {
        return scan( 7, responseCode, responseContent );
    }

    /**
     * Fills column i from sector i's quotes: rows 1-5 its stocks by %change, then Adv, Dec, Avg and the
     * signal. A response other than 200 is shown to the user, and the column stays as it is.
     */
    Object scan( int i, Object responseCode, Object responseContent )
        throws Throwable
    {
        // On failure the message names the sector (column 3 gives "Auto"), and no cell is touched,
        // so the column keeps its previous content.
        if( !responseCode.equals( 200 ) )
        {
            sendError( "Could not scan the " + SECTORS[i - 1] + " sector: the quote service answered " + responseCode );
            return Values.empty;
        }
        // Adv, Dec, Avg and the signal read the parsed rows in reply order; only the top-five
        // lines use the ranked copy.
        Object rows = lambda$Fn18.apply1( responseContent );
        List<?> ranked = (List<?>)lambda$Fn23.apply1( rows );
        // Rows 1-5 take ranked lines from best to worst: %changes 1.2, -0.5, 0, 2.0, -0.1 list as
        // +2.00%, +1.20%, +0.00%, -0.10%, -0.50%. A reply with three stocks leaves rows 4 and 5 as
        // "-".
        for( int row = 1; row <= 5; row++ )
            cell( row, i ).Text( row <= ranked.size() ? (String)lambda$Fn26.apply1( ranked.get( row - 1 ) ) : "-" );
        // Rows 6-9 hold the summary; for the sample above they read "Adv 2", "Dec 2", "Avg +0.52%"
        // and "Neutral".
        cell( 6, i ).Text( "Adv " + lambda$Fn28.apply1( rows ) );
        cell( 7, i ).Text( "Dec " + lambda$Fn31.apply1( rows ) );
        cell( 8, i ).Text( "Avg " + lambda$Fn38.apply1( lambda$Fn33.apply1( rows ) ) );
        cell( 9, i ).Text( (String)lambda$Fn36.apply1( rows ) );
        return Values.empty;
    }

    static
    Label cell( int row, int column )
        throws Throwable
    {
        // Row r, column c is Label r * 7 + c, with c counted from 1: row 0 column 1 is Label1
        // (IT), row 1 column 1 is Label8, and row 9 column 7 is Label70, the last entry of CELLS.
        return (Label)lambda$Fn46.apply1( row * SECTORS.length + column );
    }
}
