// Stand-in for the quote web service that the screens read, which is unknown and can't be reached here: an
// HTTP server on loopback that answers from a CSV file of SYMBOL,LTP,CHANGE,PCHANGE,VOLUME lines.
package quotes;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

public class QuoteServer
{
  /**
   * GET /quote?symbols=A,B,C answers text/csv, the file's line of each requested symbol that it holds, in the
   * requested order; with no symbols, every line; 404 when none is found. Port 0 takes a free port.
   */
  public static HttpServer start(int port, Path csv) throws IOException
  {
    List<String> lines = Files.readAllLines(csv);
    HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext("/quote", exchange -> {
      String query = exchange.getRequestURI().getQuery();
      StringBuilder answer = new StringBuilder();
      if (query == null || !query.startsWith("symbols="))
        lines.forEach(line -> answer.append(line).append('\n'));
      else
        for (String symbol : query.substring("symbols=".length()).split(","))
          for (String line : lines)
            if (line.startsWith(symbol + ","))
              answer.append(line).append('\n');
      boolean found = answer.length() > 0;
      byte[] body = (found ? answer.toString() : "no quotes for " + query).getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().set("Content-Type", found ? "text/csv" : "text/plain");
      exchange.sendResponseHeaders(found ? 200 : 404, body.length);
      try (OutputStream out = exchange.getResponseBody())
      {
        out.write(body);
      }
    });
    server.start();
    return server;
  }
}
