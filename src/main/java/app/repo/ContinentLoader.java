/*
 * Loads the bundled continent list. It reads the raw continents resource in full as UTF-8 text and
 * closes the reader, then parses that text with Gson into a ContinentResponse and returns its
 * continents.
 */
package app.repo;

import android.content.res.Resources;

import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.List;

import kotlin.text.Charsets;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.continent.Continent;
import uk.co.dalnovan.model.continent.ContinentResponse;

public final class ContinentLoader {
   public final Gson gson;
   public final Resources resources;

   public ContinentLoader(Gson gson, Resources resources) {
      this.gson = gson;
      this.resources = resources;
   }

   public final List<Continent> load() {
      InputStream res = this.resources.openRawResource(R.raw.continents);
      Charset charset = Charsets.UTF_8;
      InputStreamReader headerStr = new InputStreamReader(res, charset);
      BufferedReader bufferedReader;
      // An InputStreamReader is never a BufferedReader, so this test fails and the reader is
      // always wrapped with an 8192-char buffer.
      if ((Object) headerStr instanceof BufferedReader) {
         bufferedReader = (BufferedReader) (Object) headerStr;
      } else {
         bufferedReader = new BufferedReader(headerStr, 8192);
      }
      Throwable throwable = null;
      String text;

      try {
         text = TextStreamsKt.readText(bufferedReader);
      } catch (Throwable caught) {
         throwable = caught;
         throw caught;
      } finally {
         // closeFinally closes the reader on both paths; when reading threw, a failure while
         // closing is attached to that throwable as suppressed.
         CloseableKt.closeFinally(bufferedReader, throwable);
      }
      return this.gson.fromJson(text, ContinentResponse.class).getContinents();
   }
}
