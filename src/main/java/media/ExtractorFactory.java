/*
 * A type code fixed at construction picks what each callback does: apply either casts its input or
 * resolves a media type from an entry, invoke only casts its argument to Listener, and
 * getExtractorConstructor finds an extractor constructor by reflection. Callers must pass inputs
 * of the class the chosen case casts to, or a ClassCastException follows.
 */
package media;

import common.MediaUtil;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import source.LoadData;
import source.LoadInfo;

import event.Consumer;

public final class ExtractorFactory implements util.Transformer, Consumer, loader.Callback {

  public final int type;
  public ExtractorFactory(int type){
    this.type = type;
  }

  // The captured values are not used; only the event type is kept.
  public ExtractorFactory(Dispatcher dispatcher, int type) {
    this.type = type;
  }

  public ExtractorFactory(Dispatcher dispatcher, Object value, int type) {
    this.type = type;
  }

  public ExtractorFactory(Dispatcher dispatcher, LoadInfo loadInfo, LoadData loadData, int type) {
    this.type = type;
  }

  @Override
  public Object apply(Object input) {
    // Type 11 passes the input through as an Output; every other type, 15 included, resolves the
    // entry's type code.
    switch (type) {
      case 11:
        return (output.Output) input;
      case 15:
        return MediaUtil.resolveType(((entry.TypedEntry) input).type);
      default:
        return MediaUtil.resolveType(((entry.TypedEntry) input).type);
    }
  }

  @Override
  public void invoke(Object listener) {
    // The listener has nothing to do for any of the event types.
    Listener listener1 = (Listener) listener;
  }

  public Constructor getExtractorConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    switch (type) {
      case 13:
        // Boolean.TRUE.equals treats a null or false result from the reflective isAvailable call
        // as unavailable.
        boolean isFlacNativeLibraryAvailable =
         Boolean.TRUE.equals(
         Class.forName("androidx.media3.decoder.flac.FlacLibrary")
         .getMethod("isAvailable")
         .invoke(null));
        if (isFlacNativeLibraryAvailable) {
          return Class.forName("androidx.media3.decoder.flac.FlacExtractor")
              .asSubclass(androidx.media3.extractor.Extractor.class)
              .getConstructor(int.class);
        }
        // Flac library not available.
        return null;
      default:
        // Every type other than 13 gets the no-argument MidiExtractor constructor; Class.forName
        // throws ClassNotFoundException if that class is absent.
        return Class.forName("androidx.media3.decoder.midi.MidiExtractor")
            .asSubclass(androidx.media3.extractor.Extractor.class)
            .getConstructor();
    }
  }
}
