// Stand-in for App Inventor's Web component: Get fetches Url over HTTP and fires GotText with the response.
// It does so on the calling thread: this stand-in's simplification.
package com.google.appinventor.components.runtime;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class Web implements Component
{
  private final Form form;
  private String url;

  public Web(ComponentContainer container)
  {
    form = container.$form();
  }

  public void Url(String url)
  {
    this.url = url;
  }

  public void Get()
  {
    try
    {
      HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
      int responseCode = connection.getResponseCode();
      String responseContent = "";
      try (InputStream in = responseCode < 400 ? connection.getInputStream() : connection.getErrorStream())
      {
        if (in != null)
          responseContent = new String(in.readAllBytes(), StandardCharsets.UTF_8);
      }
      form.dispatch(this, "GotText", url, responseCode, connection.getContentType(), responseContent);
    }
    catch (IOException e)
    {
      form.sendError("Could not reach " + url + ": " + e.getMessage());
    }
  }
}
