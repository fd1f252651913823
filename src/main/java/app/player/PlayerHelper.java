/*
 * Combines many unrelated helpers in one class, chosen by the kind code each constructor sets, and
 * keeps their state in three untyped slots (target, secondary, tertiary) whose meaning depends on
 * that constructor. Roles include a MediaCodec adapter, image header and bitmap readers over a
 * ByteBuffer or a file descriptor, a factory-backed object pool, a weak-reference table of active
 * resources, a trie-backed buffer cache, styled-attribute lookups, a DRM session manager provider,
 * a line reader, a constraint-layout measurer and a timestamped section reader. Each method casts
 * the slots to the types its role needs, so it only works on an instance built by the matching
 * constructor, and anything else throws ClassCastException.
 */
package app.player;

import app.delegate.DelegateHost;
import app.ui.base.BaseActivity;

import arraypool.ArrayPool;

import backhandling.Api33BackCallback;
import backhandling.Api34BackCallback;
import backhandling.BackHandler;

import bitmap.ImageReader;
import bitmap.RecyclableBufferedInputStream;

import buffers.AbstractBuffer;
import buffers.Buffer;
import buffers.ByteArrayBuffer;
import buffers.CachedBuffer;
import buffers.CaseInsensitiveBuffer;

import colors.ColorResources;

import compat.DrawableManager;
import compat.FontCallback;

import constraints.ConstraintWidget;
import constraints.WidgetContainer;

import danmu.DanmuListener;

import app.ui.binding.MenuDialogBinding;
import app.ui.binding.SliderBinding;

import decoder.CryptoData;

import dialog.DialogBuilder;

import drm.DefaultDrmSessionManager;
import drm.DrmCallback;
import drm.DrmSessionManager;

import drmhttp.HttpDrmCallback;

import engine.BackgroundThreadFactory;
import engine.Engine;
import engine.EngineResource;
import engine.Resource;
import engine.ResourceListener;
import engine.ResourceWeakReference;

import extractor.ExtractorOutput;
import extractor.TrackOutput;

import factorypools.ObjectFactory;
import factorypools.Poolable;

import fonts.FontResources;

import gestures.TouchView;

import helpers.ValueHolder;

import hosts.Host;

import httpsource.HttpSourceFactory;

import inputcontent.InputContentInfoImpl;

import layoutmeasure.Measurer;

import load.HeaderParser;
import load.Key;

import measure.Measure;

import media.DrmConfiguration;
import media.Format;
import media.FormatBuilder;
import media.MediaConstants;
import media.MediaItem;
import media.MimeTypes;

import mediautil.ParsableByteArray;
import mediautil.TimestampAdjuster;
import mediautil.Util;

import pools.BoundedPool;
import pools.Pool;

import resetters.Resetter;

import strings.StringMap;
import strings.TrieNode;

import tasks.CleanupTask;

import ts.SectionReader;
import ts.TrackIdGenerator;

import util.Assertions;
import util.ByteBufferStream;
import util.ByteBufferUtil;
import util.Preconditions;

import support.ResUtil;

import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.content.ClipDescription;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.leanback.widget.KindHolder;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.CompatHelpers;
import com.fongmi.android.tv.R;
import com.fongmi.android.tv.bean.Button;
import com.fongmi.android.tv.ui.adapter.ButtonsAdapter;
import com.fongmi.android.tv.ui.adapter.DisplayOptionsAdapter;
import com.fongmi.android.tv.ui.custom.CustomRecyclerView;
import com.google.android.material.slider.Slider;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

// The value of kind selects which of the combined behaviours an instance provides.
public class PlayerHelper implements ImageReader, Pool, MediaCodecAdapter, InputContentInfoImpl, ViewBinding, SectionReader
{
  /**
   * Set once by every constructor; decodeBitmap, getOrientation, getImageType, getRoot and
   * toString switch on it to pick their behaviour.
   */
  public final int kind;
  /**
   * The three slots are typed as Object and reused with a different meaning per kind; each
   * constructor documents its own layout and every method casts them back.
   */
  public Object target;
  public Object secondary;
  public Object tertiary;
  
  private final void onEndOfStream() {}
  
  private final void onIdle() {}
  
  /**
   * Kind 11 stores a bare lock object for get; 17 builds the active-resource map and reference
   * queue and starts a CleanupTask on its own single background thread; 18 stores nothing; 26
   * creates a concurrent map; 28 builds the buffer cache; any other kind gets two KindHolder
   * instances.
   */
  public PlayerHelper(int paramInt)
  {
    kind = paramInt;
    switch (paramInt)
    {
    case 11: 
      target = new Object();
      return;
    case 17: 
      {
        // The executor is not kept in a field; the CleanupTask receives this instance, so it sees
        // the map and queue assigned on the next two lines.
        Executor executor = Executors.newSingleThreadExecutor(new BackgroundThreadFactory());
        target = new HashMap<>();
        secondary = new ReferenceQueue<>();
        executor.execute(new CleanupTask(26, this));
        return;
      }
    case 18: 
      return;
    case 26: 
      target = new ConcurrentHashMap<>();
      try
      {
        // The loader is created by reflection; if the class is absent or construction fails,
        // secondary stays null and construction still succeeds.
        secondary = Class.forName("com.undcover.freedom.pyramid.Loader").newInstance();
      }
      catch (Throwable e)
      {
        // The loader class is optional; failures are ignored.
      }
      return;
    case 28: 
      {
        target = new HashMap<>();
        StringMap stringMap = new StringMap();
        // With ignoreCase set, findBestMatch also accepts a byte equal to the node's
        // otherCaseChars entry, so lookups ignore letter case.
        stringMap.ignoreCase = true;
        secondary = stringMap;
        // Index list addressed by a buffer's ordinal; addCacheEntry grows it on demand and leaves
        // gaps as null.
        tertiary = new ArrayList<>();
        return;
      }
    default: 
      target = new KindHolder(1);
      // Both slots refer to the same KindHolder(0) instance, while target holds a separate
      // KindHolder(1).
      tertiary = secondary = new KindHolder(0);
      return;
    }
  }
  
  /**
   * Kind 3 back handling: API 34 and above gets the API 34 callback, API 33 the API 33 one, and
   * older releases leave target null, so any caller must check for null.
   */
  public PlayerHelper(BackHandler paramBackHandler, View paramView)
  {
    kind = 3;
    int sdkInt = Build.VERSION.SDK_INT;
    target = sdkInt >= 34 ? new Api34BackCallback() : sdkInt >= 33 ? new Api33BackCallback() : null;
    this.secondary = paramBackHandler;
    this.tertiary = paramView;
  }
  
  /**
   * Kind 15 layout: target is a list, secondary is one Measure reused by every measure call, and
   * tertiary is the container that solveLinearSystem lays out.
   */
  public PlayerHelper(WidgetContainer paramContainer)
  {
    kind = 15;
    target = new ArrayList<>();
    secondary = new Measure();
    this.tertiary = paramContainer;
  }
  
  /**
   * Kind 14 builds the display-options dialog; any other kind builds the buttons dialog. Either
   * way target holds the view binding, secondary the adapter and tertiary the created dialog.
   */
  public PlayerHelper(Activity paramActivity, int paramInt)
  {
    kind = paramInt;
    switch (paramInt)
    {
    case 14: 
      {
        DisplayOptionsAdapter adapter = new DisplayOptionsAdapter();
        ArrayList items = new ArrayList<>();
        adapter.items = items;
        // The order of these five strings fixes each option's position in the adapter's list.
        items.add(ResUtil.getString(R.string.play_time));
        items.add(ResUtil.getString(R.string.play_netspeed));
        items.add(ResUtil.getString(R.string.play_duration));
        items.add(ResUtil.getString(R.string.play_video_title));
        items.add(ResUtil.getString(R.string.play_mini_progress));
        secondary = adapter;
        View view = LayoutInflater.from(paramActivity).inflate(R.layout.dialog_display, null, false);
        CustomRecyclerView recycler = (CustomRecyclerView)androidx.leanback.transition.ViewBindings.findChildViewById(view, R.id.recycler);
        // The inflated layout must contain the recycler; otherwise construction fails with a
        // NullPointerException naming the missing view.
        if (recycler == null)
        {
          String resourceName = view.getResources().getResourceName(R.id.recycler);
          throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        LinearLayout layout;
        target = new MenuDialogBinding(layout = (LinearLayout)view, recycler, 2);
        tertiary = new DialogBuilder(paramActivity).setView(layout).create();
        return;
      }
    default: 
      {
        ButtonsAdapter adapter = new ButtonsAdapter();
        adapter.items = Button.sortedAll();
        // A position of -1 means nothing is selected or focused yet.
        adapter.selectedPosition = -1;
        adapter.focusedPosition = -1;
        secondary = adapter;
        View view = LayoutInflater.from(paramActivity).inflate(R.layout.dialog_buttons, null, false);
        CustomRecyclerView recycler = (CustomRecyclerView)androidx.leanback.transition.ViewBindings.findChildViewById(view, R.id.recycler);
        if (recycler == null)
        {
          String resourceName = view.getResources().getResourceName(R.id.recycler);
          throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        LinearLayout layout;
        target = new MenuDialogBinding(layout = (LinearLayout)view, recycler, 0);
        tertiary = new DialogBuilder(paramActivity).setView(layout).create();
        return;
      }
    }
  }
  
  /**
   * Kind 7 pairs a Context with a TypedArray for the resolve methods below; recycle must be called
   * once the wrapper is no longer needed.
   */
  public PlayerHelper(Context paramContext, TypedArray paramTypedArray)
  {
    kind = 7;
    this.target = paramContext;
    this.secondary = paramTypedArray;
  }
  
  /**
   * Kind 10 adapter: below API 21 MediaCodec has no per-index buffer getters, so both buffer
   * arrays are cached here; on newer releases the slots stay null and are never read.
   */
  public PlayerHelper(MediaCodec paramMediaCodec)
  {
    kind = 10;
    this.target = paramMediaCodec;
    if (Util.SDK_INT < 21)
    {
      secondary = paramMediaCodec.getInputBuffers();
      tertiary = paramMediaCodec.getOutputBuffers();
    }
  }
  
  /**
   * Kind 2 reads image headers through a file descriptor: target is the array pool, secondary the
   * parser list and tertiary the rewinder. checkNotNull rejects a null pool or parser list before
   * either is stored.
   */
  public PlayerHelper(ParcelFileDescriptor paramDescriptor, ArrayList paramParsers, ArrayPool paramArrayPool)
  {
    kind = 2;
    Preconditions.checkNotNull(paramArrayPool, "Argument must not be null");
    this.target = paramArrayPool;
    Preconditions.checkNotNull(paramParsers, "Argument must not be null");
    this.secondary = paramParsers;
    tertiary = new ParcelFileDescriptorRewinder(paramDescriptor);
  }
  
  /**
   * The first argument goes to secondary and the second to target, the reverse of the parameter
   * order.
   */
  public PlayerHelper(Object paramObject1, Object paramObject2, int paramInt)
  {
    kind = paramInt;
    secondary = paramObject1;
    target = paramObject2;
  }
  
  public PlayerHelper(Object paramObject1, Object paramObject2, Object paramObject3, int paramInt)
  {
    kind = paramInt;
    target = paramObject1;
    secondary = paramObject2;
    tertiary = paramObject3;
  }
  
  /**
   * Kind 27 stores a Format with the normalized MIME type for the section-reader role; other kinds
   * store the name in target and one head ValueHolder in both secondary and tertiary, which
   * toString kind 8 walks.
   */
  public PlayerHelper(String paramString, int paramInt)
  {
    kind = paramInt;
    switch (paramInt)
    {
    case 27: 
      {
        FormatBuilder builder = new FormatBuilder();
        builder.sampleMimeType = MimeTypes.normalizeMimeType(paramString);
        this.target = new Format(builder);
        return;
      }
    default: 
      tertiary = secondary = new ValueHolder(1);
      this.target = paramString;
      return;
    }
  }
  
  /**
   * Kind 0: target is the gesture detector fed by a listener bound to this instance, secondary the
   * touch view and tertiary a RectF scratch rectangle.
   */
  public PlayerHelper(TouchView paramView)
  {
    kind = 0;
    GestureListener listener = new GestureListener(this);
    this.secondary = paramView;
    tertiary = new RectF();
    target = new GestureDetector(((View)paramView).getContext(), listener);
  }
  
  public PlayerHelper(Host paramHost)
  {
    kind = 16;
    target = null;
    secondary = null;
    this.tertiary = paramHost;
  }
  
  /**
   * Kind 5 pool: tertiary is the backing pool, target makes new instances on a miss and secondary
   * resets instances as they come back.
   */
  public PlayerHelper(BoundedPool paramPool, ObjectFactory paramFactory, Resetter paramResetter)
  {
    kind = 5;
    this.tertiary = paramPool;
    this.target = paramFactory;
    this.secondary = paramResetter;
  }
  
  /**
   * Kind 13 danmu slider dialog; the cast fails with ClassCastException if the activity does not
   * implement DanmuListener, and a layout lacking the slider fails with a NullPointerException.
   */
  public PlayerHelper(BaseActivity paramActivity)
  {
    kind = 13;
    secondary = (DanmuListener)paramActivity;
    View view = LayoutInflater.from(paramActivity).inflate(R.layout.dialog_danmu_line, null, false);
    Slider slider = (Slider)androidx.leanback.transition.ViewBindings.findChildViewById(view, R.id.slider);
    if (slider == null)
    {
      String resourceName = view.getResources().getResourceName(R.id.slider);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    FrameLayout layout;
    target = new SliderBinding(layout = (FrameLayout)view, slider, 2);
    tertiary = new DialogBuilder(paramActivity).setView(layout).create();
  }
  
  /**
   * Returns a kind 7 wrapper owning a fresh TypedArray; the caller should call recycle when
   * finished.
   */
  public static PlayerHelper obtainStyledAttributes(Context paramContext, AttributeSet paramAttributeSet, int[] paramArrayOfInt, int paramInt1, int paramInt2)
  {
    return new PlayerHelper(paramContext, paramContext.obtainStyledAttributes(paramAttributeSet, paramArrayOfInt, paramInt1, paramInt2));
  }
  
  /**
   * A license URI starting with http gets an HTTP callback carrying every license request header;
   * any other URI, or no URI, has its string's bytes passed to DelegateHost instead. The manager
   * is then built from the configuration's scheme, session flags and forced track types.
   */
  public static DefaultDrmSessionManager createManager(DrmConfiguration paramDrmConfiguration)
  {
    HttpSourceFactory dataSourceFactory = new HttpSourceFactory();
    byte[] noKeySetId = null;
    dataSourceFactory.userAgent = null;
    Uri licenseUri = paramDrmConfiguration.licenseUri;
    String uriString;
    if (licenseUri == null) {
      uriString = "";
    } else {
      uriString = licenseUri.toString();
    }
    DrmCallback callback;
    if (uriString.startsWith("http"))
    {
      String licenseUrl = paramDrmConfiguration.licenseUri.toString();
      boolean forceDefault = paramDrmConfiguration.forceDefaultLicenseUri;
      HttpDrmCallback httpCallback = new HttpDrmCallback();
      // Forcing the default license URL requires a non-empty URL; here the URL comes from a URI
      // already known to start with http.
      Assertions.checkArgument(!forceDefault || !TextUtils.isEmpty(licenseUrl));
      httpCallback.dataSourceFactory = dataSourceFactory;
      httpCallback.defaultLicenseUrl = licenseUrl;
      httpCallback.forceDefaultLicenseUrl = forceDefault;
      httpCallback.keyRequestProperties = new HashMap<>();
      Iterator iterator = paramDrmConfiguration.licenseRequestHeaders.entrySet().unmodifiableIterator();
      while (iterator.hasNext())
      {
        Map.Entry entry = (Map.Entry)iterator.next();
        String key = (String)entry.getKey();
        String value = (String)entry.getValue();
        // requireNonNull makes a null header name or value throw a NullPointerException here instead
        // of being stored.
        Objects.requireNonNull(key);
        Objects.requireNonNull(value);
        // Each header is put while holding the map's own monitor.
        synchronized ((HashMap)httpCallback.keyRequestProperties)
        {
          ((HashMap)httpCallback.keyRequestProperties).put(key, value);
        }
      }
      callback = httpCallback;
    }
    else
    {
      byte[] bytes = uriString.getBytes();
      callback = new DelegateHost(bytes);
    }
    HashMap map = new HashMap<>();
    UUID defaultUuid = MediaConstants.DEFAULT_UUID;
    Resetter loadErrorPolicy = new Resetter(false);
    UUID scheme = paramDrmConfiguration.scheme;
    Objects.requireNonNull(scheme);
    boolean multiSession = paramDrmConfiguration.multiSession;
    boolean playClearContentWithoutKey = paramDrmConfiguration.playClearContentWithoutKey;
    int[] trackTypes = CompatHelpers.toIntArray(paramDrmConfiguration.forcedSessionTrackTypes);
    // Only track types 2 and 1 are accepted; any other forced type fails checkArgument.
    for (int trackType : trackTypes) {
      Assertions.checkArgument(trackType == 2 || trackType == 1);
    }
    // The manager receives its own copy of the array, so later changes to trackTypes do not reach
    // it.
    int[] trackTypesCopy = trackTypes.clone();
    DefaultDrmSessionManager manager = new DefaultDrmSessionManager(scheme, callback, map, multiSession, trackTypesCopy, playClearContentWithoutKey, loadErrorPolicy, 300000L);
    byte[] keySetId = paramDrmConfiguration.keySetId;
    // A key set ID is copied so the manager does not share the configuration's array; without one
    // the field stays null.
    byte[] keySetIdCopy = keySetId != null ? Arrays.copyOf(keySetId, keySetId.length) : noKeySetId;
    // The mode and offline key set may only be set before any session exists, which holds for a
    // manager created a few lines above.
    Assertions.checkState(manager.sessions.isEmpty());
    manager.mode = 0;
    manager.offlineLicenseKeySetId = keySetIdCopy;
    return manager;
  }
  
  /**
   * Registers the buffer under itself in the hash map, under its name in the trie and at its
   * ordinal in the index. Example: ordinal 3 with an empty index appends nulls until the size is
   * 4, then stores the buffer at position 3. A negative ordinal skips the loop and get then throws
   * IndexOutOfBoundsException.
   */
  public CachedBuffer addCacheEntry(int paramInt, String paramString)
  {
    CachedBuffer buffer = new CachedBuffer(paramString, paramInt);
    ((HashMap)target).put(buffer, buffer);
    ((StringMap)secondary).putValue(buffer, paramString);
    ArrayList index;
    while (true)
    {
      index = (ArrayList)tertiary;
      // The loop stops once the list size exceeds the ordinal, so position paramInt exists
      // afterwards.
      if (paramInt - index.size() < 0) {
        break;
      }
      index.add(null);
    }
    // The first buffer registered for an ordinal keeps the slot; a later one with the same ordinal
    // is only reachable by name or through the map.
    if (index.get(paramInt) == null) {
      index.set(paramInt, buffer);
    }
    return buffer;
  }
  
  /**
   * A resource ID is resolved through ColorResources with the stored context first; if the
   * attribute has no resource or that lookup returns null, the TypedArray's own value is returned,
   * which may be null.
   */
  public ColorStateList resolveColorStateList(int paramInt)
  {
    TypedArray typedArray = (TypedArray)secondary;
    if (typedArray.hasValue(paramInt))
    {
      int resourceId = typedArray.getResourceId(paramInt, 0);
      if (resourceId != 0)
      {
        ColorStateList list = ColorResources.getColorStateList((Context)target, resourceId);
        if (list != null) {
          return list;
        }
      }
    }
    return typedArray.getColorStateList(paramInt);
  }
  
  /**
   * A CachedBuffer is returned unchanged; otherwise the map is searched. On a miss a
   * CaseInsensitiveBuffer is returned as is, and any other buffer must be an AbstractBuffer and is
   * wrapped in a new ByteArrayBuffer over its array and length.
   */
  public Buffer lookupEntry(Buffer paramBuffer)
  {
    if ((paramBuffer instanceof CachedBuffer)) {
      return paramBuffer;
    }
    ByteArrayBuffer found = (CachedBuffer)((HashMap)target).get(paramBuffer);
    if (found == null)
    {
      if ((paramBuffer instanceof CaseInsensitiveBuffer)) {
        return paramBuffer;
      }
      AbstractBuffer source = (AbstractBuffer)paramBuffer;
      found = new ByteArrayBuffer(0, source.asArray(), source.length(), 0);
    }
    return found;
  }
  
  /**
   * Walks the trie over paramInt2 bytes from paramInt1, reading each byte as a char. charIndex is
   * -1 at a node boundary, where the next child is chosen by c modulo the trie width; otherwise it
   * is the position inside the current node's chars. Example: if one node holds "host", input
   * "Hostx" matches all four chars case-insensitively, finds no child for 'x', and returns that
   * node's value; input "Hos" ends inside the node and returns null.
   */
  public CachedBuffer findBestMatch(byte[] paramArrayOfByte, int paramInt1, int paramInt2)
  {
    StringMap stringMap = (StringMap)secondary;
    TrieNode node = stringMap.root;
    int i = 0;
    int charIndex = -1;
    charLoop: while (true)
    {
      if (i < paramInt2)
      {
        char c = (char)paramArrayOfByte[paramInt1 + i];
        if (charIndex == -1)
        {
          TrieNode[] children = node.children;
          TrieNode child;
          if (children == null) {
            child = null;
          } else {
            child = children[c % stringMap.width];
          }
          // Running off the trie after at least one byte keeps the last completed node, so the
          // longest complete prefix wins; failing on the very first byte falls through to a null
          // result.
          if (child == null && i > 0) {
            break;
          }
          node = child;
          charIndex = 0;
        }
        for (; node != null; node = node.next)
        {
          char[] chars = node.chars;
          if (chars[charIndex] == c || stringMap.ignoreCase && node.otherCaseChars[charIndex] == c)
          {
            charIndex++;
            if (charIndex == chars.length) {
              charIndex = -1;
            }
            i++;
            continue charLoop;
          }
          // Sibling nodes in the next chain are tried only while no char of the current node has
          // matched; a mismatch partway into a node ends the search with null.
          if (charIndex > 0) {
            break;
          }
        }
      }
      else if (charIndex <= 0 && (node == null || node.key != null))
      {
        break;
      }
      node = null;
      break;
    }
    if (node != null) {
      return (CachedBuffer)node.getValue();
    }
    return null;
  }
  
  /**
   * On API 21 and above the codec supplies the buffer directly; older releases index the array
   * cached by the constructor.
   */
  @Override
  public ByteBuffer getInputBuffer(int paramInt)
  {
    if (Util.SDK_INT >= 21) {
      return ((MediaCodec)target).getInputBuffer(paramInt);
    }
    return ((ByteBuffer[])secondary)[paramInt];
  }
  
  /**
   * Names not in the trie get a new CachedBuffer with ordinal -1 that is not registered anywhere.
   */
  public CachedBuffer getCacheEntry(String paramString)
  {
    CachedBuffer buffer = getEntry(paramString);
    if (buffer != null) {
      return buffer;
    }
    return new CachedBuffer(paramString, -1);
  }
  
  /**
   * Below API 21 this indexes the output array that dequeueOutputBufferIndex refreshes whenever
   * the codec reports a buffer change.
   */
  @Override
  public ByteBuffer getOutputBuffer(int paramInt)
  {
    if (Util.SDK_INT >= 21) {
      return ((MediaCodec)target).getOutputBuffer(paramInt);
    }
    return ((ByteBuffer[])tertiary)[paramInt];
  }
  
  public void recycle()
  {
    ((TypedArray)secondary).recycle();
  }
  
  /**
   * Removes the key's entry while holding this instance's lock. Only a cacheable reference whose
   * resource is still set leads to the listener, which must be an Engine, receiving a new
   * EngineResource; the callback runs after the lock is released.
   */
  public void cleanupActiveReference(ResourceWeakReference paramReference)
  {
    Resource resource;
    found: {
      synchronized (this)
      {
        ((HashMap)target).remove(paramReference.key);
        if (paramReference.isCacheable)
        {
          resource = paramReference.resource;
          if (resource != null) {
            break found;
          }
        }
        return;
      }
    }
    EngineResource engineResource = new EngineResource(resource, true, false, paramReference.key, (ResourceListener)this.tertiary);
    ResourceListener listener = (ResourceListener)this.tertiary;
    Key key = paramReference.key;
    ((Engine)listener).onResourceReleased(key, engineResource);
  }
  
  @Override
  public MediaFormat getOutputFormat()
  {
    return ((MediaCodec)target).getOutputFormat();
  }
  
  /**
   * Kind 1 rewinds the ByteBuffer and decodes it as a stream; every other kind rewinds the
   * descriptor to the start and decodes from it.
   */
  @Override
  public Bitmap decodeBitmap(BitmapFactory.Options paramOptions)
  {
    switch (kind)
    {
    case 1: 
      {
        ByteBuffer buffer = ByteBufferUtil.rewind((ByteBuffer)target);
        return BitmapFactory.decodeStream(new ByteBufferStream(buffer), null, paramOptions);
      }
    default: 
      return BitmapFactory.decodeFileDescriptor(((ParcelFileDescriptorRewinder)tertiary).rewindAndGet().getFileDescriptor(), null, paramOptions);
    }
  }
  
  @Override
  public Uri getUri()
  {
    return (Uri)target;
  }
  
  /**
   * Replaces any earlier reference for the same key; clearing the old one and nulling its resource
   * makes a later cleanupActiveReference on it return without notifying the listener.
   */
  public synchronized void activate(Key paramKey, EngineResource paramEngineResource)
  {
    ResourceWeakReference reference = new ResourceWeakReference(paramKey, paramEngineResource, (ReferenceQueue)secondary);
    ResourceWeakReference previous = (ResourceWeakReference)((HashMap)target).put(paramKey, reference);
    if (previous != null)
    {
      previous.resource = null;
      previous.clear();
    }
  }
  
  /**
   * The backing pool is asked first and the factory is used only when it returns null; a Poolable
   * instance is marked not recycled, matching the flag that returnToPool sets.
   */
  @Override
  public Object acquire()
  {
    Object instance = ((Pool)tertiary).acquire();
    if (instance == null)
    {
      instance = ((ObjectFactory)target).create();
      if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
        Log.v("FactoryPools", "Created new " + String.valueOf(instance.getClass()));
      }
    }
    if ((instance instanceof Poolable)) {
      ((Poolable)instance).getVerifier().recycled = false;
    }
    return instance;
  }
  
  /**
   * A resource ID is loaded through CompatHelpers with the stored context; otherwise the
   * TypedArray's own drawable is returned.
   */
  public Drawable getDrawable(int paramInt)
  {
    TypedArray typedArray = (TypedArray)secondary;
    if (typedArray.hasValue(paramInt))
    {
      int resourceId = typedArray.getResourceId(paramInt, 0);
      if (resourceId != 0) {
        return CompatHelpers.getDrawable((Context)target, resourceId);
      }
    }
    return typedArray.getDrawable(paramInt);
  }
  
  /**
   * A timeout of 0 makes MediaCodec return at once, with a negative value when no input buffer is
   * free.
   */
  @Override
  public int dequeueInputBufferIndex()
  {
    return ((MediaCodec)target).dequeueInputBuffer(0L);
  }
  
  @Override
  public void setOnFrameRenderedListener(OnFrameRenderedListener paramListener, Handler paramHandler)
  {
    androidx.media3.exoplayer.mediacodec.FrameRenderedForwarder frameListener = new androidx.media3.exoplayer.mediacodec.FrameRenderedForwarder(this, paramListener, 1);
    ((MediaCodec)target).setOnFrameRenderedListener(frameListener, paramHandler);
  }
  
  @Override
  public void onPrepare() {}
  
  /**
   * Always returns false, so callers cannot rely on buffer-available callbacks from this adapter.
   */
  @Override
  public boolean registerOnBufferAvailableListener(OnBufferAvailableListener paramListener)
  {
    return false;
  }
  
  @Override
  public void flush()
  {
    ((MediaCodec)target).flush();
  }
  
  @Override
  public ClipDescription getDescription()
  {
    return (ClipDescription)secondary;
  }
  
  /**
   * Kinds 19 to 23 expect a LinearLayout in target and every other kind a FrameLayout; the cast
   * throws if target holds something else.
   */
  @Override
  public View getRoot()
  {
    switch (kind)
    {
    case 19: 
      return (LinearLayout)target;
    case 20: 
      return (LinearLayout)target;
    case 21: 
      return (LinearLayout)target;
    case 22: 
      return (LinearLayout)target;
    case 23: 
      return (LinearLayout)target;
    default: 
      return (FrameLayout)target;
    }
  }
  
  @Override
  public int getOrientation()
    throws IOException
  {
    switch (kind)
    {
    // Each parser reads the buffer from position 0, since the finally block rewinds it after every
    // attempt, even a failed one. The first result other than -1 wins; -1 means no parser knew the
    // orientation or the buffer was null.
    case 1: 
      {
        ByteBuffer buffer = ByteBufferUtil.rewind((ByteBuffer)this.target);
        ArrayPool arrayPool = (ArrayPool)this.tertiary;
        int result = -1;
        if (buffer != null)
        {
          List parsers = (List)this.secondary;
          int size = parsers.size();
          for (int i = 0; i < size; i++)
          {
            HeaderParser parser = (HeaderParser)parsers.get(i);
            int orientation;
            try
            {
              orientation = parser.getOrientationFromBuffer(buffer, arrayPool);
            }
            finally
            {
              ByteBufferUtil.rewind(buffer);
            }
            if (orientation != -1) {
              return orientation;
            }
          }
          return result;
        }
        return result;
      }
    default: 
      {
        // For each parser a new stream is opened over the descriptor rewound to the start, and
        // afterwards the stream is released and the descriptor rewound again, so the next parser
        // also starts at offset 0.
        ParcelFileDescriptorRewinder rewinder = (ParcelFileDescriptorRewinder)this.tertiary;
        ArrayPool arrayPool = (ArrayPool)this.target;
        ArrayList parsers = (ArrayList)(List)this.secondary;
        int size = parsers.size();
        int i = 0;
        while (true)
        {
          // Reset on each pass, so a parser that throws never leaves an old value behind.
          int orientation = -1;
          if (i >= size) {
            return orientation;
          }
          HeaderParser parser = (HeaderParser)parsers.get(i);
          RecyclableBufferedInputStream stream = null;
          try
          {
            stream = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), arrayPool);
            orientation = parser.getOrientationFromStream(stream, arrayPool);
          }
          catch (Throwable e)
          {
            // On failure the stream is released if it was created and the descriptor is rewound
            // before the error propagates.
            if (stream != null) {
              stream.release();
            }
            rewinder.rewindAndGet();
            throw e;
          }
          stream.release();
          rewinder.rewindAndGet();
          if (orientation != -1) {
            return orientation;
          }
          i++;
        }
      }
    }
  }
  
  /**
   * Unlike getDrawable there is no fallback to the TypedArray: a missing attribute or a zero
   * resource ID gives null. The lookup runs while holding the DrawableManager's monitor.
   */
  public Drawable getThemeDrawable(int paramInt)
  {
    if (((TypedArray)secondary).hasValue(paramInt))
    {
      int resourceId = ((TypedArray)secondary).getResourceId(paramInt, 0);
      if (resourceId != 0)
      {
        DrawableManager manager = DrawableManager.get();
        Context context = (Context)this.target;
        Drawable drawable;
        synchronized (manager)
        {
          drawable = manager.resourceManager.getDrawable(context, resourceId, true);
        }
        return drawable;
      }
    }
    return null;
  }
  
  @Override
  public void setParameters(Bundle paramBundle)
  {
    ((MediaCodec)target).setParameters(paramBundle);
  }
  
  @Override
  public void setOutputSurface(Surface paramSurface)
  {
    ((MediaCodec)target).setOutputSurface(paramSurface);
  }
  
  @Override
  public void reset() {}
  
  /**
   * The offset is always 0; paramInt2 is the number of bytes queued.
   */
  @Override
  public void queueInputBuffer(int paramInt1, int paramInt2, long paramLong, int paramInt3)
  {
    ((MediaCodec)target).queueInputBuffer(paramInt1, 0, paramInt2, paramLong, paramInt3);
  }
  
  /**
   * Takes the line that hasNextLine stored in tertiary and clears the slot, so the next call reads
   * onward; at end of input it throws NoSuchElementException.
   */
  public String readLine()
    throws IOException
  {
    if (!hasNextLine()) {
      throw new NoSuchElementException();
    }
    String str = (String)tertiary;
    tertiary = null;
    return str;
  }
  
  /**
   * Returns -1 for a name not in the trie, otherwise the ordinal given at addCacheEntry.
   */
  public int indexOfKey(String paramString)
  {
    CachedBuffer buffer = (CachedBuffer)((StringMap)secondary).find(paramString);
    if (buffer == null) {
      return -1;
    }
    return buffer.ordinal;
  }
  
  /**
   * Polls with timeout 0 and retries while the codec reports
   * MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED (-3), so callers never see that code; below API 21 the
   * cached output array is refreshed at each such report.
   */
  @Override
  public int dequeueOutputBufferIndex(MediaCodec.BufferInfo paramBufferInfo)
  {
    int i;
    do
    {
      MediaCodec localMediaCodec = (MediaCodec)target;
      i = localMediaCodec.dequeueOutputBuffer(paramBufferInfo, 0L);
      if ((i == -3) && (Util.SDK_INT < 21)) {
        tertiary = localMediaCodec.getOutputBuffers();
      }
    } while (i == -3);
    return i;
  }
  
  /**
   * The instance is flagged recycled and reset before it is offered to the backing pool, whose
   * answer is returned.
   */
  @Override
  public boolean returnToPool(Object paramObject)
  {
    if ((paramObject instanceof Poolable)) {
      ((Poolable)paramObject).getVerifier().recycled = true;
    }
    ((Resetter)secondary).reset(paramObject);
    return ((Pool)tertiary).returnToPool(paramObject);
  }
  
  /**
   * The container's minimums are cleared while the new width and height are set and then put back,
   * with a negative saved minimum restored as 0. The container stored at construction is laid out
   * afterwards, which may differ from paramContainer.
   */
  public void solveLinearSystem(WidgetContainer paramContainer, int paramInt1, int paramInt2)
  {
    int minWidth = paramContainer.minWidth;
    int minHeight = paramContainer.minHeight;
    paramContainer.minWidth = 0;
    paramContainer.minHeight = 0;
    paramContainer.setWidth(paramInt1);
    paramContainer.setHeight(paramInt2);
    if (minWidth < 0) {
      paramContainer.minWidth = 0;
    } else {
      paramContainer.minWidth = minWidth;
    }
    if (minHeight < 0) {
      paramContainer.minHeight = 0;
    } else {
      paramContainer.minHeight = minHeight;
    }
    ((WidgetContainer)tertiary).layout();
  }
  
  /**
   * localConfiguration must be set or this throws NullPointerException; an item with no DRM
   * configuration gets DrmSessionManager.UNSUPPORTED. Under the lock in target, the cached manager
   * is rebuilt only when the configuration differs by equals, so the first call always builds one.
   */
  public DrmSessionManager get(MediaItem paramMediaItem)
  {
    Objects.requireNonNull(paramMediaItem.localConfiguration);
    DrmConfiguration drmConfiguration = paramMediaItem.localConfiguration.drmConfiguration;
    if (drmConfiguration == null) {
      return DrmSessionManager.UNSUPPORTED;
    }
    DefaultDrmSessionManager manager;
    synchronized (target)
    {
      if (!drmConfiguration.equals((DrmConfiguration)secondary))
      {
        secondary = drmConfiguration;
        this.tertiary = createManager(drmConfiguration);
      }
      manager = (DefaultDrmSessionManager)this.tertiary;
      Objects.requireNonNull(manager);
    }
    return manager;
  }
  
  /**
   * Same lookup as lookupEntry, reduced to an ordinal; -1 means the buffer did not resolve to a
   * cached entry.
   */
  public int indexOfRequest(Buffer paramBuffer)
  {
    if ((paramBuffer instanceof CachedBuffer)) {
      return ((CachedBuffer)paramBuffer).ordinal;
    }
    Buffer found = lookupEntry(paramBuffer);
    if ((found != null) && ((found instanceof CachedBuffer))) {
      return ((CachedBuffer)found).ordinal;
    }
    return -1;
  }
  
  /**
   * paramBoolean chooses whether MediaCodec renders the buffer to the output surface before
   * releasing it.
   */
  @Override
  public void releaseOutputBuffer(int paramInt, boolean paramBoolean)
  {
    ((MediaCodec)target).releaseOutputBuffer(paramInt, paramBoolean);
  }
  
  /**
   * Returns null for a zero resource ID or a restricted context. One TypedValue is created lazily
   * in tertiary and reused by every later call.
   */
  public Typeface getTypeface(int paramInt1, int paramInt2, FontCallback paramFontCallback)
  {
    int resourceId = ((TypedArray)secondary).getResourceId(paramInt1, 0);
    Typeface typeface = null;
    if (resourceId == 0) {
      return null;
    }
    if ((TypedValue)this.tertiary == null) {
      this.tertiary = new TypedValue();
    }
    TypedValue typedValue = (TypedValue)this.tertiary;
    ThreadLocal typedValueCache = FontResources.typedValueCache;
    Context context = (Context)this.target;
    return !context.isRestricted()
        ? FontResources.loadFont(context, resourceId, typedValue, paramInt2, paramFontCallback, true, false) : typeface;
  }
  
  /**
   * Returns null when the name is not in the trie.
   */
  public CachedBuffer getEntry(String paramString)
  {
    return (CachedBuffer)((StringMap)secondary).find(paramString);
  }
  
  @Override
  public Object getExtra()
  {
    return null;
  }
  
  /**
   * The peeked line is held in tertiary until readLine takes it, so repeated calls do not consume
   * lines. Queued lines are served before the reader. Reader lines are trimmed, and blank ones are
   * skipped. It returns false only when the reader hits end of stream.
   */
  public boolean hasNextLine()
    throws IOException
  {
    if ((String)tertiary != null) {
      return true;
    }
    Queue pending = (Queue)secondary;
    if (!pending.isEmpty())
    {
      String queued = (String)pending.poll();
      // A null element in the queue throws here rather than being returned as a line.
      Objects.requireNonNull(queued);
      tertiary = queued;
      return true;
    }
    String line;
    do
    {
      String rawLine = ((BufferedReader)target).readLine();
      // A null from the reader is stored too, so at end of stream the slot is empty and a later
      // call reads the reader again.
      tertiary = rawLine;
      if (rawLine == null) {
        return false;
      }
      line = rawLine.trim();
      tertiary = line;
    } while (line.isEmpty());
    return true;
  }
  
  /**
   * Copies the widget's behaviours and size into the shared Measure, which every call reuses. A
   * match-constraint side (behaviour 3) with a positive ratio and default 4 is measured as
   * behaviour 1. Example: behaviours {3, 1}, ratio 1.5, defaults {4, 0} measure as {1, 1}. The
   * result is written back and whether another solver pass is needed is returned.
   */
  public boolean measure(Measurer paramMeasurer, ConstraintWidget paramWidget, boolean paramBoolean)
  {
    int[] behaviors = paramWidget.dimensionBehaviors;
    int horizontal = behaviors[0];
    Measure measure = (Measure)this.secondary;
    measure.horizontalBehavior = horizontal;
    boolean baselineAvailable = true;
    measure.verticalBehavior = behaviors[1];
    measure.horizontalDimension = paramWidget.getWidth();
    measure.verticalDimension = paramWidget.getHeight();
    measure.measuredNeedsSolverPass = false;
    measure.useCurrentDimensions = paramBoolean;
    int horizontalMatch = measure.horizontalBehavior == 3 ? 1 : 0;
    int verticalMatch = measure.verticalBehavior == 3 ? 1 : 0;
    int horizontalRatio = horizontalMatch != 0 && paramWidget.dimensionRatio > 0.0F ? 1 : 0;
    int verticalRatio = verticalMatch != 0 && paramWidget.dimensionRatio > 0.0F ? 1 : 0;
    int[] matchDefaults = paramWidget.resolvedMatchConstraintDefault;
    if (horizontalRatio != 0 && matchDefaults[0] == 4) {
      measure.horizontalBehavior = 1;
    }
    if (verticalRatio != 0 && matchDefaults[1] == 4) {
      measure.verticalBehavior = 1;
    }
    paramMeasurer.measure(paramWidget, measure);
    paramWidget.setWidth(measure.measuredWidth);
    paramWidget.setHeight(measure.measuredHeight);
    paramWidget.hasBaseline = measure.measuredHasBaseline;
    // This overrides the assignment above: hasBaseline ends true only when the measured baseline
    // is above 0.
    paramWidget.hasBaseline = (paramWidget.baselineDistance = measure.measuredBaseline) <= 0 ? false : baselineAvailable;
    // Cleared so the next call starts without the previous call's flag.
    measure.useCurrentDimensions = false;
    return measure.measuredNeedsSolverPass;
  }
  
  @Override
  public void setVideoScalingMode(int paramInt)
  {
    ((MediaCodec)target).setVideoScalingMode(paramInt);
  }
  
  @Override
  public Uri getSourceUri()
  {
    return (Uri)tertiary;
  }
  
  @Override
  public void queueSecureInputBuffer(int paramInt1, CryptoData paramCryptoData, long paramLong, int paramInt2)
  {
    // The framework CryptoInfo held by paramCryptoData is handed to MediaCodec, with offset 0.
    MediaCodec.CryptoInfo localCryptoInfo = paramCryptoData.frameworkCryptoInfo;
    ((MediaCodec)target).queueSecureInputBuffer(paramInt1, 0, localCryptoInfo, paramLong, paramInt2);
  }
  
  @Override
  public void releaseOutputBuffer(int paramInt, long paramLong)
  {
    ((MediaCodec)target).releaseOutputBuffer(paramInt, paramLong);
  }
  
  /**
   * Requires init to have stored the timestamp adjuster. The time is the last unadjusted timestamp
   * plus the offset, or the first sample timestamp if none was seen; -9223372036854775807L is the
   * media libraries' unset-time value. Nothing is written until both the time and the offset are
   * known.
   */
  @Override
  public void consume(ParsableByteArray paramData)
  {
    Assertions.checkStateNotNull((TimestampAdjuster)this.secondary);
    int sdkInt = Util.SDK_INT;
    TimestampAdjuster adjuster = (TimestampAdjuster)this.secondary;
    long sampleTimeUs;
    synchronized (adjuster)
    {
      long lastUnadjustedUs = adjuster.lastUnadjustedTimestampUs;
      sampleTimeUs = lastUnadjustedUs != -9223372036854775807L ? lastUnadjustedUs + adjuster.timestampOffsetUs
          : adjuster.getFirstSampleTimestampUs();
    }
    long offsetUs = ((TimestampAdjuster)this.secondary).getTimestampOffsetUs();
    if (sampleTimeUs != -9223372036854775807L && offsetUs != -9223372036854775807L)
    {
      Format format = (Format)this.target;
      // A changed offset is copied into a new Format, which is kept in target and republished to
      // the track before the sample.
      if (offsetUs != format.subsampleOffsetUs)
      {
        FormatBuilder builder = format.buildUpon();
        builder.subsampleOffsetUs = offsetUs;
        Format updated = new Format(builder);
        this.target = updated;
        ((TrackOutput)tertiary).format(updated);
      }
      // All remaining bytes form one sample written with flags 1 at offset 0.
      int sampleSize = paramData.bytesLeft();
      ((TrackOutput)tertiary).sampleData(sampleSize, paramData);
      ((TrackOutput)tertiary).sampleMetadata(sampleTimeUs, 1, sampleSize, 0, null);
    }
  }
  
  @Override
  public ImageType getImageType()
    throws IOException
  {
    switch (kind)
    {
    case 1: 
      {
        // Kind 1 rewinds the buffer and lets the shared helper run the parser list over it.
        ByteBuffer buffer = ByteBufferUtil.rewind((ByteBuffer)this.target);
        return androidx.leanback.transition.LibraryHelpers.getType((List)this.secondary, buffer);
      }
    default: 
      {
        ParcelFileDescriptorRewinder rewinder = (ParcelFileDescriptorRewinder)this.tertiary;
        ArrayPool arrayPool = (ArrayPool)this.target;
        List parsers = (List)this.secondary;
        int size = parsers.size();
        int i = 0;
        while (true)
        {
          ImageType type;
          // Parsers are tried in order with the same rewind-before-and-after rule as
          // getOrientation; UNKNOWN is returned only when every parser gives UNKNOWN.
          if (i >= size)
          {
            type = ImageType.UNKNOWN;
            return type;
          }
          HeaderParser parser = (HeaderParser)parsers.get(i);
          RecyclableBufferedInputStream stream = null;
          try
          {
            stream = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), arrayPool);
            type = parser.getType(stream);
          }
          catch (Throwable e)
          {
            if (stream != null) {
              stream.release();
            }
            rewinder.rewindAndGet();
            throw e;
          }
          stream.release();
          rewinder.rewindAndGet();
          if (type != ImageType.UNKNOWN) {
            return type;
          }
          i++;
        }
      }
    }
  }
  
  /**
   * Must run before consume: it stores the adjuster, assigns a new track ID, and publishes the
   * Format built by the kind 27 constructor to the new track.
   */
  @Override
  public void init(TimestampAdjuster paramAdjuster, ExtractorOutput paramOutput, TrackIdGenerator paramIdGenerator)
  {
    this.secondary = paramAdjuster;
    paramIdGenerator.generateNewId();
    paramIdGenerator.checkInitialized();
    TrackOutput trackOutput = paramOutput.track(paramIdGenerator.trackId, 5);
    tertiary = trackOutput;
    trackOutput.format((Format)target);
  }
  
  @Override
  public void release()
  {
    // Cached buffer arrays are dropped first. On API 30 to 32 the codec is stopped before release,
    // and the finally block releases it even if stop throws.
    MediaCodec codec = (MediaCodec)target;
    secondary = null;
    tertiary = null;
    try
    {
      int sdkInt = Util.SDK_INT;
      if ((sdkInt >= 30) && (sdkInt < 33)) {
        codec.stop();
      }
    }
    finally
    {
      codec.release();
    }
  }
  
  @Override
  public String toString()
  {
    switch (kind)
    {
    // Prints the name and the values after the head holder, which serves only as the list start.
    // An array value is passed to deepToString inside a one-element array and the outer brackets
    // are cut off; for int[]{1, 2} that gives "[[1, 2]]" trimmed to "[1, 2]", so the output reads
    // like name{[1, 2], x}.
    case 8: 
      {
        StringBuilder builder = new StringBuilder(32);
        builder.append((String)this.target);
        builder.append('{');
        ValueHolder holder = ((ValueHolder)this.secondary).next;
        String separator = "";
        while (holder != null)
        {
          Object value = holder.value;
          builder.append(separator);
          if ((value != null) && (value.getClass().isArray()))
          {
            String text = Arrays.deepToString(new Object[] { value });
            builder.append(text, 1, text.length() - 1);
          }
          else
          {
            builder.append(value);
          }
          holder = holder.next;
          separator = ", ";
        }
        return builder.append('}').toString();
      }
    case 28: 
      // Kind 28 summary showing the buffer map, the trie and the ordinal index.
      return "CACHE[bufferMap=" + (HashMap)target + ",stringMap=" + (StringMap)secondary + ",index=" + (ArrayList)tertiary + "]";
    default: 
      return super.toString();
    }
  }
}
