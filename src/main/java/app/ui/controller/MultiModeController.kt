/*
 * A single class whose constructor picks an integer mode and fills four untyped slots (secondary,
 * primary, tertiary, quaternary) with the objects that mode needs. Its methods read those slots
 * back by casting them to the types their mode stored, so calling a method under another mode
 * fails with a ClassCastException. The modes cover fragment bookkeeping, an observable item list,
 * option dialogs, stream volume, action-mode wrapping, an emoji metadata index, media and DRM
 * event forwarding, bitmap subtitle parsing, dex plugin loading, base URL selection, bandwidth
 * statistics and a dependency sort. Some methods replace slot contents later, such as the event
 * dispatchers, the holders and the stored volume, so later calls see the new objects.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui.controller

import actionmode.ActionModeCallback
import actionmode.SupportActionMode
import actionmode.SupportActionModeWrapper
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Typeface
import android.media.AudioManager
import android.os.SystemClock
import android.util.Base64
import android.util.Log
import android.util.Pair
import android.util.SparseArray
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.emoji2.text.MetadataNode
import androidx.emoji2.text.TypefaceEmojiRasterizer
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManagerViewModel
import androidx.fragment.app.FragmentStateManager
import androidx.fragment.app.SpecialEffectsInfo
import androidx.leanback.transition.ViewBindings
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.SinglePresenterSelector
import androidx.leanback.widget.WindowAxis
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callback.BackupCallback
import callback.DohCallback
import callback.LanguageCallback
import callback.LiveCallback
import callback.MenuKeyCallback
import check.Checks
import chooser.ConfigDialog
import collect.IterableHelper
import collection.ArrayMap
import collection.LongSparseArray
import collection.SimpleArrayMap
import com.bumptech.glide.PresenterSelector
import com.bumptech.glide.manager.ClearableHolder
import com.fongmi.android.tv.App
import com.fongmi.android.tv.R
import com.fongmi.android.tv.ui.activity.HistoryActivity
import com.fongmi.android.tv.ui.activity.HomeActivity
import com.fongmi.android.tv.ui.activity.KeepActivity
import com.fongmi.android.tv.ui.activity.LiveActivity
import com.fongmi.android.tv.ui.activity.PushActivity
import com.fongmi.android.tv.ui.activity.SearchActivity
import com.fongmi.android.tv.ui.activity.SettingActivity
import com.fongmi.android.tv.ui.activity.SettingCustomActivity
import com.fongmi.android.tv.ui.adapter.DohAdapter
import com.fongmi.android.tv.ui.adapter.LiveAdapter
import com.fongmi.android.tv.ui.adapter.OptionAdapter
import com.fongmi.android.tv.ui.custom.CustomRecyclerView
import com.github.catvod.utils.Hashes
import com.github.catvod.utils.Storage
import com.google.android.material.datepicker.SubtitleParsers
import common.Consumer
import common.ParsableByteArray
import common.Util
import comparator.KindComparator
import component.AdapterObservable
import component.SelectionDialog
import dalvik.system.DexClassLoader
import dash.BaseUrl
import app.ui.binding.MenuDialogBinding as ListDialogBinding
import app.ui.binding.ListBinding as RecyclerDialogBinding
import decode.SpiderDecoder
import dialog.AlertDialog
import dialog.AppCompatDialog
import dialog.DialogBuilder as MaterialDialogBuilder
import dispatch.MediaSourceEventDispatcher
import drm.DrmEventDispatcher
import drm.DrmSessionEventListener
import flatdata.PostedTask
import holder.DefaultHolder
import holder.SizedHolder
import java.io.File
import java.io.IOException
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.Collections
import java.util.Random
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong
import java.util.zip.Inflater
import logging.TagLogger
import menu.MenuItemWrapperICS
import menu.MenuWrapperICS
import menu.SupportMenu
import menuitem.SupportMenuItem
import meta.MetadataList
import net.Http
import org.fourthline.cling.model.types.UnsignedIntegerTwoBytes
import pgs.CueBuilder
import pools.SimplePool
import settings.AppSettings
import signal.OnCancelListener
import source.CompositeMediaSource
import source.LoadEventInfo
import source.MediaLoadData
import source.MediaPeriodId
import source.MediaSourceEventListener
import source.TrackGroupArray
import subtitle.CuesWithTiming
import subtitle.OutputOptions
import subtitle.Subtitle
import subtitle.SubtitleParser
import support.ResUtil
import text.Cue
import androidx.viewbinding.ViewBinding
import widget.ItemPresenterSelector
import widget.SpaceItemDecoration

/**
 * Holder whose four slots and behaviour are selected by [mode].
 */
class MultiModeController : ViewBinding, SubtitleParser, MediaSourceEventListener, DrmSessionEventListener,
    OnCancelListener, ActionModeCallback {
    /**
     * Tells which meaning the four slots carry. Every constructor sets it. setupViews, getRoot,
     * clear, onItemSelected and toString branch on it, while the other methods do not check it and
     * must only be called in the mode whose slot layout they expect.
     */
    @JvmField
    var mode: Int = 0
    /**
     * First slot, for example the added-fragment list in mode 6, the loader map in mode 24, the
     * dialog binding in the dialog modes, the change observable in mode 7 and the child id in mode
     * 17.
     */
    @JvmField
    var secondary: Any? = null
    /**
     * Second slot, for example the active-fragment map in mode 6, the presenter selector in mode
     * 7, the callback activity in most dialog modes and the media event dispatcher in mode 17.
     */
    @JvmField
    var primary: Any? = null
    /**
     * Third slot, for example the item list in mode 7, the cue builder in mode 16, the DRM event
     * dispatcher in mode 17 and the wrapper list in mode 26.
     */
    @JvmField
    var tertiary: Any? = null
    /**
     * Fourth slot, for example the dialog in several dialog modes, the parent media source in mode
     * 17, the Random in mode 25 and the lazily created Inflater in mode 16.
     */
    @JvmField
    var quaternary: Any? = null

    /**
     * Builds the slot contents for modes that need no outside objects. Any kind not listed takes
     * the last branch, whose map holds the edges read by visitDependency.
     */
    constructor(kind: Int) {
        mode = kind
        when (kind) {
            // Mode 6 holds the added-fragment list, the active map keyed by each fragment's mWho,
            // and a further map. quaternary stays null here, yet removeActiveFragment reads it as
            // a FragmentManagerViewModel when a retained fragment is removed, so it must be
            // assigned before that happens.
            6 -> {
                this.secondary = ArrayList<Fragment>()
                this.primary = HashMap<String, FragmentStateManager?>()
                this.tertiary = HashMap<Any?, Any?>()
                return
            }

            8 -> {
                // Only two WindowAxis objects exist: primary and tertiary share the horizontal one
                // and secondary and quaternary share the vertical one, so a change made through
                // either slot is seen through the other. toString prints primary and secondary.
                val vertical = WindowAxis()
                this.secondary = vertical
                val horizontal = WindowAxis()
                this.primary = horizontal
                this.tertiary = horizontal
                this.quaternary = vertical
                return
            }

            9 -> {
                this.secondary = ArrayMap()
                this.primary = SparseArray<Any?>()
                this.tertiary = LongSparseArray()
                this.quaternary = ArrayMap()
                return
            }

            16 -> {
                // Mode 16 state for parse: secondary wraps the incoming bytes, primary receives
                // inflated bytes and tertiary collects section data. quaternary is left null until
                // the first compressed payload needs an Inflater.
                this.secondary = ParsableByteArray()
                this.primary = ParsableByteArray()
                this.tertiary = CueBuilder()
                return
            }

            24 -> {
                // Mode 24 keeps loaders and proxy methods by key. Concurrent maps let readers on
                // other threads look them up while the synchronized parseJar writes them.
                this.secondary = ConcurrentHashMap<String, DexClassLoader>()
                this.primary = ConcurrentHashMap<String, Method>()
                this.tertiary = ConcurrentHashMap<Any, Any>()
                return
            }

            25 -> {
                // Mode 25: secondary maps service locations to exclusion expiry times, primary
                // maps priorities to expiry times, tertiary caches a chosen URL per candidate set,
                // and quaternary supplies the random draw for weighted selection.
                val random = Random()
                this.tertiary = HashMap<Any?, Any?>()
                this.quaternary = random
                this.secondary = HashMap<Any?, Any?>()
                this.primary = HashMap<Any?, Any?>()
                return
            }

            27 -> {
                // Mode 27 counters used by updateBandwidth: secondary is the largest sample,
                // primary the running sum, tertiary the sample count and quaternary the
                // accumulated squared deviation.
                this.secondary = AtomicLong()
                this.primary = AtomicLong()
                this.tertiary = AtomicLong()
                this.quaternary = AtomicLong()
                return
            }

            else -> {
                // Default layout: primary is the adjacency map for visitDependency, and the pool
                // is created with a size argument of 10.
                this.secondary = SimplePool(10)
                this.primary = SimpleArrayMap()
                this.tertiary = ArrayList<Any?>()
                this.quaternary = HashSet<Any?>()
                return
            }
        }
    }

    /**
     * Sets only the mode and leaves all four slots null. In mode 3, setAutoPlay fills them and
     * clear skips any slot that is still null.
     */
    constructor(kind: Int, flag: Boolean) {
        mode = kind
    }

    /**
     * Mode 7 item source: secondary is the observable told about changes and tertiary is the
     * backing list. Because primary is still null, setPresenterSelector stores the selector
     * without sending a change notice.
     */
    constructor(selector: ItemPresenterSelector) {
        mode = 7
        this.secondary = AdapterObservable(1)
        setPresenterSelector(selector)
        this.tertiary = ArrayList<Any?>()
        ArrayList<Any?>()
    }

    /**
     * Same as the selector constructor, with the single presenter wrapped in a selector that
     * returns it for every item.
     */
    constructor(presenter: Presenter) {
        mode = 7
        this.secondary = AdapterObservable(1)
        setPresenterSelector(SinglePresenterSelector(presenter))
        this.tertiary = ArrayList<Any?>()
        ArrayList<Any?>()
    }

    /**
     * Prepares one of the option dialogs. The activity is cast to the callback interface of the
     * mode, so an activity that does not implement it throws a ClassCastException here. Nothing is
     * shown yet: setupViews must be called afterwards to attach the adapter and open the dialog.
     */
    constructor(activity: Activity, kind: Int) {
        mode = kind
        when (kind) {
            11 -> {
                this.primary = activity as DohCallback
                // A null inflation result is reported as a NullPointerException naming rootView
                // rather than failing later in the cast.
                val view = LayoutInflater.from(activity).inflate(R.layout.dialog_doh, null, false)
                if (view == null) {
                    throw NullPointerException("rootView")
                }
                // The root of this layout is itself the list, so the same view fills both the root
                // and the recycler field of the binding.
                val rootView = view as CustomRecyclerView
                this.secondary = RecyclerDialogBinding(rootView, rootView, 1)
                this.tertiary = MaterialDialogBuilder(activity).setView(rootView).create()
                this.quaternary = DohAdapter(this)
                return
            }

            12 -> {
                // Mode 12 offers every language entry. The list is looked up by id inside a
                // LinearLayout root, and a missing id raises an exception that names the resource.
                val names = ResUtil.getStringArray(R.array.select_language)
                val items = ArrayList<String>(Arrays.asList(*names))
                this.primary = activity as LanguageCallback
                this.tertiary = OptionAdapter(this, items, 4)
                val view = LayoutInflater.from(activity).inflate(R.layout.dialog_language, null, false)
                val recycler = ViewBindings.findChildViewById(view, R.id.recycler) as CustomRecyclerView?
                if (recycler == null) {
                    val resourceName = view.resources.getResourceName(R.id.recycler)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                }
                val layout = view as LinearLayout
                this.secondary = ListDialogBinding(layout, recycler, 3)
                this.quaternary = MaterialDialogBuilder(activity).setView(layout).create()
                return
            }

            13 -> {
                // Mode 13 keeps its adapter in tertiary and its dialog in quaternary. This is the
                // slot order the live branch of setupViews reads.
                this.tertiary = LiveAdapter(this)
                this.primary = activity as LiveCallback
                val view = LayoutInflater.from(activity).inflate(R.layout.dialog_live, null, false)
                if (view == null) {
                    throw NullPointerException("rootView")
                }
                val rootView = view as CustomRecyclerView
                this.secondary = RecyclerDialogBinding(rootView, rootView, 3)
                this.quaternary = MaterialDialogBuilder(activity).setView(rootView).create()
                return
            }

            14 -> {
                // Mode 14 drops the first menu-key entry, so adapter position 0 stands for the
                // array's second entry. The activity is kept in quaternary so that onItemSelected
                // can launch screens from it.
                val names = ResUtil.getStringArray(R.array.select_home_menu_key)
                val items = ArrayList<String>(Arrays.asList(*names))
                items.removeAt(0)
                this.primary = OptionAdapter(this, items, 5)
                this.quaternary = activity
                val binding = ListDialogBinding.inflate(LayoutInflater.from(activity))
                this.secondary = binding
                this.tertiary = MaterialDialogBuilder(activity).setView(binding.rootView).create()
                return
            }

            15 -> {
                // Mode 15 keeps every entry, so a selected position equals the array index.
                // onItemSelected stores that index as the home menu key preference.
                val names = ResUtil.getStringArray(R.array.select_home_menu_key)
                val items = ArrayList<String>(Arrays.asList(*names))
                this.primary = activity as MenuKeyCallback
                this.tertiary = OptionAdapter(this, items, 5)
                val binding = ListDialogBinding.inflate(LayoutInflater.from(activity))
                this.secondary = binding
                this.quaternary = MaterialDialogBuilder(activity).setView(binding.rootView).create()
                return
            }

            else -> {
                // Every other kind builds the backup dialog. Its slot layout (binding in
                // secondary, adapter in tertiary, dialog in quaternary) matches the branch of
                // setupViews for modes outside 11 to 15.
                this.primary = activity as BackupCallback
                val view = LayoutInflater.from(activity).inflate(R.layout.dialog_backup, null, false)
                if (view == null) {
                    throw NullPointerException("rootView")
                }
                val rootView = view as CustomRecyclerView
                this.secondary = RecyclerDialogBinding(rootView, rootView, 0)
                this.quaternary = MaterialDialogBuilder(activity).setView(rootView).create()
                this.tertiary = OptionAdapter(1, this)
                return
            }
        }
    }

    /**
     * Mode 0 keeps a zero value in secondary, the AudioManager in tertiary and a logger in
     * quaternary. primary holds the current level of stream type 3 as a percentage of its maximum.
     */
    constructor(context: Context) {
        mode = 0
        this.secondary = UnsignedIntegerTwoBytes(0L)
        val manager = context.getSystemService("audio") as AudioManager
        this.tertiary = manager
        val streamMaxVolume = manager.getStreamMaxVolume(3)
        val streamVolume = manager.getStreamVolume(3)
        // The volume is multiplied by 100 as a long before dividing, so small ratios keep their
        // precision. For example, 7 of 15 gives 700 / 15 = 46 after integer division. A maximum of
        // 0 would throw ArithmeticException.
        this.primary = UnsignedIntegerTwoBytes(streamVolume * 100L / streamMaxVolume)
        this.quaternary = TagLogger("AudioRenderController", 5, false)
    }

    /**
     * Mode 26 adapts support action-mode callbacks to a framework callback. The context in primary
     * is used to build wrappers, tertiary caches mode wrappers, and quaternary maps each support
     * menu to its wrapper.
     */
    constructor(context: Context, callback: ActionMode.Callback) {
        mode = 26
        this.primary = context
        this.secondary = callback
        this.tertiary = ArrayList<SupportActionModeWrapper?>()
        this.quaternary = SimpleArrayMap()
    }

    /**
     * Mode 4 indexes emoji metadata. quaternary keeps the typeface, secondary the metadata list,
     * tertiary the root of a codepoint tree and primary a char array with two slots per metadata
     * entry.
     */
    constructor(typeface: Typeface, metadataList: MetadataList) {
        mode = 4
        this.quaternary = typeface
        this.secondary = metadataList
        this.tertiary = MetadataNode(1024)
        // length of the flatbuffer vector stored in field slot 6
        val listOffset = metadataList.fieldOffset(6)
        val listLength: Int
        // The value at the field slot is relative to the table position. The int stored there is a
        // further offset to the vector, whose first int is its length. A field offset of 0 means
        // the vector is absent, and the length is then 0.
        if (listOffset != 0) {
            val vectorField = listOffset + metadataList.bufferPosition
            val vectorStart = (metadataList.buffer as ByteBuffer).getInt(vectorField) + vectorField
            listLength = (metadataList.buffer as ByteBuffer).getInt(vectorStart)
        } else {
            listLength = 0
        }
        this.primary = CharArray(listLength * 2)
        // The same length is read again to bound the loop. Both reads agree, so indexes index*2
        // and index*2+1 always fall inside the char array.
        val countOffset = metadataList.fieldOffset(6)
        val count: Int
        if (countOffset != 0) {
            val vectorField = countOffset + metadataList.bufferPosition
            val vectorStart = (metadataList.buffer as ByteBuffer).getInt(vectorField) + vectorField
            count = (metadataList.buffer as ByteBuffer).getInt(vectorStart)
        } else {
            count = 0
        }
        for (index in 0 until count) {
            // Each rasterizer refers back to this object and its index, and reads its metadata
            // item from the list held here.
            val rasterizer = TypefaceEmojiRasterizer(this, index)
            val item = rasterizer.getMetadataItem()
            val idOffset = item.fieldOffset(4)
            // Field 4 of an item is its id. When that field is absent the id is taken as 0.
            val id = if (idOffset != 0) (item.buffer as ByteBuffer).getInt(idOffset + item.bufferPosition) else 0
            val charIndex = index * 2
            // Writes the id as UTF-16 starting at index*2. A value up to 0xFFFF fills one char,
            // and a larger one fills both slots as a surrogate pair, so a stride of 2 fits either
            // case.
            Character.toChars(id, this.primary as CharArray, charIndex)
            Checks.checkArgument("invalid metadata codepoint length", rasterizer.getCodepointsLength() > 0)
            // The preceding check rejects an item with no codepoints, which would otherwise make
            // end -1. The item is then inserted into the tree over codepoints 0 through end.
            val end = rasterizer.getCodepointsLength() - 1
            (this.tertiary as MetadataNode).put(rasterizer, 0, end)
        }
    }

    /**
     * Generic holder built from given parts. getRoot returns secondary as a LinearLayout in modes
     * 19 to 22 and as a FrameLayout otherwise. onCancel reads this same layout as animated view,
     * container, effect info and operation.
     */
    constructor(view: View, parent: View, first: Any?, second: Any?, kind: Int) {
        mode = kind
        this.secondary = view
        this.primary = parent
        this.tertiary = first
        this.quaternary = second
    }

    /**
     * Mode 17 forwards child media events to the parent source. secondary is the child id and
     * quaternary the parent. The dispatchers start at window 0 with no period, and
     * maybeUpdateEventDispatcher replaces them as events arrive.
     */
    constructor(source: CompositeMediaSource, id: Any?) {
        mode = 17
        this.quaternary = source
        this.primary = source.createEventDispatcher(null)
        this.tertiary = DrmEventDispatcher(source.drmEventDispatcher.listenerAndHandlers, 0, null)
        this.secondary = id
    }

    /**
     * Mode 18 keeps the track groups and the caller's flag array as given, and adds two fresh flag
     * arrays with one entry per group, initially all false.
     */
    constructor(tracks: TrackGroupArray, isAudioVideo: BooleanArray) {
        mode = 18
        this.secondary = tracks
        this.primary = isAudioVideo
        val length = tracks.length
        this.tertiary = BooleanArray(length)
        this.quaternary = BooleanArray(length)
    }

    /**
     * Second step after a dialog constructor: attaches the adapter, configures the list and shows
     * the dialog. The branch is chosen by mode: 13 is the live list, 11 the DoH list, anything
     * outside 11 to 15 the backup list, and 12, 14 and 15 the option grid.
     */
    fun setupViews() {
        when (mode) {
            13 -> {
                val holder = secondary as RecyclerDialogBinding
                val recyclerView: RecyclerView = holder.recyclerView
                val adapter = tertiary as LiveAdapter
                recyclerView.setAdapter(adapter)
                val fixedRecyclerView = holder.recyclerView
                fixedRecyclerView.setHasFixedSize(true)
                fixedRecyclerView.setItemAnimator(null)
                fixedRecyclerView.addItemDecoration(SpaceItemDecoration(1, 16))
                // Posting to the view queue runs the task after the current layout pass rather
                // than immediately.
                fixedRecyclerView.post(PostedTask(7, this))
                // The live dialog opens only when the adapter has items. With an empty list
                // nothing is shown.
                if (adapter.items.size != 0) {
                    val dialog: Dialog = quaternary as AlertDialog
                    val layoutParams: WindowManager.LayoutParams = dialog.window!!.attributes
                    // The window is sized to 40% of the screen width, for example 768 pixels on a
                    // 1920-pixel-wide display.
                    layoutParams.width = (ResUtil.getDisplayMetrics().widthPixels * 0.4f).toInt()
                    dialog.window!!.attributes = layoutParams
                    dialog.window!!.setDimAmount(0.0f)
                    dialog.show()
                }
                return
            }

            11 -> {
                (secondary as RecyclerDialogBinding).recyclerView.setAdapter(quaternary as DohAdapter)
                (tertiary as AlertDialog).show()
                return
            }

            // Only the backup layout reaches this branch. Mode 11 was handled above, so it covers
            // every mode outside 11 to 15.
            !in 11..15 -> {
                (secondary as RecyclerDialogBinding).recyclerView.setAdapter(tertiary as OptionAdapter)
                (quaternary as AlertDialog).show()
                return
            }

            else -> {
                val holder = secondary as ListDialogBinding
                // Mode 14 keeps its adapter in primary and its dialog in tertiary, while modes 12
                // and 15 keep them in tertiary and quaternary. Both choices must agree with the
                // constructor.
                holder.recycler.setAdapter((if (mode == 14) primary else tertiary) as OptionAdapter)
                val fixedRecyclerView = holder.recycler
                fixedRecyclerView.setHasFixedSize(true)
                fixedRecyclerView.setItemAnimator(null)
                fixedRecyclerView.addItemDecoration(SpaceItemDecoration(2, 16))
                val dialog: Dialog = (if (mode == 14) tertiary else quaternary) as AlertDialog
                // Two columns, matching the spacing decoration added above.
                fixedRecyclerView.setLayoutManager(GridLayoutManager(dialog.context, 2))
                fixedRecyclerView.post(PostedTask(8, this))
                val layoutParams: WindowManager.LayoutParams = dialog.window!!.attributes
                // 0.2 + 0.4 gives 60% of the screen width, for example 1152 pixels on a 1920-pixel
                // display.
                layoutParams.width = (
                    (0.2f + 0.4f) * ResUtil.getDisplayMetrics().widthPixels
                ).toInt()
                dialog.window!!.attributes = layoutParams
                dialog.window!!.setDimAmount(0.0f)
                dialog.show()
                // Focus is moved into the list so that key navigation starts inside the dialog.
                fixedRecyclerView.requestFocus()
                return
            }
        }
    }

    /**
     * One entry per key in the active map. Keys left with null by removeActiveFragment yield null
     * entries, so callers must expect nulls.
     */
    fun getActiveFragments(): ArrayList<Fragment?> {
        val result = ArrayList<Fragment?>()
        for (stateManager in (primary as HashMap<String, FragmentStateManager?>).values) {
            result.add(if (stateManager != null) stateManager.mFragment else null)
        }
        return result
    }

    override fun onLoadCompleted(
        windowIndex: Int,
        mediaPeriodId: MediaPeriodId?,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData
    ) {
        // Each media callback follows the same path. maybeUpdateEventDispatcher maps the child
        // window and period to the parent and may swap the dispatcher in primary. Only then is the
        // event sent, with its times translated by maybeUpdateMediaLoadData. When the child period
        // has no parent mapping, the event is dropped.
        if (maybeUpdateEventDispatcher(windowIndex, mediaPeriodId)) {
            (primary as MediaSourceEventDispatcher)
                .loadCompleted(loadEventInfo, maybeUpdateMediaLoadData(mediaLoadData, mediaPeriodId))
        }
    }

    // Entries may be "path;md5;checksum"; the path is resolved by its scheme.
    @Synchronized
    fun parseJar(key: String, jar: String) {
        // Once a key has a loader, later calls return at once even when the jar string differs.
        // @Synchronized keeps two threads from loading the same key together.
        if ((secondary as ConcurrentHashMap<String, DexClassLoader>).containsKey(key)) {
            return
        }
        // For example, "a.jar;md5;abc " gives path "a.jar" and hash "abc". Without the marker the
        // hash is empty, so the hash check below cannot succeed and the path is fetched or
        // resolved again.
        val texts = jar.split(";md5;")
        val md5: String
        if (texts.size > 1) {
            md5 = texts[1].trim()
        } else {
            md5 = ""
        }
        val path = texts[0]
        // When the cached file matches the hash, it is loaded directly without contacting the
        // network.
        if (md5.length > 0 && Hashes.md5Matches(path, md5)) {
            loadDexSpider(key, Storage.jarFile(path))
        } else {
            var file: File
            // For the "img+" prefix, the rest of the path is fetched, a text payload is extracted
            // from it, and that payload is Base64-decoded into the cache file. An empty extraction
            // leaves the file as it was. Any exception falls back to the cache file path, which
            // may still hold an earlier copy.
            if (path.startsWith("img+")) {
                try {
                    file = Storage.jarFile(path)
                    val data = SpiderDecoder.extract(SpiderDecoder.fetch(path.substring(4)))
                    if (!data.isEmpty()) {
                        Storage.write(file, Base64.decode(data, 0))
                    }
                } catch (e: Exception) {
                    file = Storage.jarFile(path)
                }
            } else {
                // Paths that are neither http nor img+ are handled here. A "file" path loads a
                // local file. Other non-empty paths, such as "assets" ones, are converted and
                // parsed again under the same reentrant lock. An empty path returns without
                // loading anything.
                if (!path.startsWith("http")) {
                    if (path.startsWith("file")) {
                        loadDexSpider(key, Storage.localFile(path))
                        return
                    }
                    val converted: String
                    if (path.startsWith("assets")) {
                        converted = ResUtil.convertUrl(path)
                    } else {
                        if (path.isEmpty()) {
                            return
                        }
                        converted = ResUtil.convertUrl(path)
                    }
                    parseJar(key, converted)
                    return
                }
                // Downloads the body into the cache file. On any failure the cache path is still
                // used, so a previous download is loaded if one exists.
                try {
                    file = Storage.jarFile(path)
                    Storage.write(file, Http.newCall(path).execute().body!!.bytes())
                } catch (e: Exception) {
                    file = Storage.jarFile(path)
                }
            }
            // Loads whichever file the img+ or http branch settled on, whether freshly written or
            // left from before.
            loadDexSpider(key, file)
        }
    }

    /**
     * A retained fragment is also dropped from the view model in quaternary. The active entry is
     * overwritten with null rather than removed, so the key stays in the map. The log line is
     * written only when a non-null entry was replaced.
     */
    fun removeActiveFragment(stateManager: FragmentStateManager) {
        val fragment = stateManager.mFragment
        if (fragment.mRetainInstance) {
            (quaternary as FragmentManagerViewModel).removeRetainedFragment(fragment)
        }
        if ((primary as HashMap<String, FragmentStateManager?>).put(fragment.mWho, null) == null) {
            return
        }
        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
            Log.v("FragmentManager", "Removed fragment from active set $fragment")
        }
    }

    /**
     * Direct key lookup. The result is null both for an unknown key and for a key whose fragment
     * was removed.
     */
    fun getActiveFragment(key: String): Fragment? {
        val stateManager = (primary as HashMap<String, FragmentStateManager?>)[key]
        if (stateManager != null) {
            return stateManager.mFragment
        }
        return null
    }

    /**
     * Depth-first search that descends into each fragment's child manager and returns the first
     * match. Null entries are skipped.
     */
    fun findActiveFragment(who: String): Fragment? {
        for (stateManager in (primary as HashMap<String, FragmentStateManager?>).values) {
            if (stateManager != null) {
                val fragment = stateManager.mFragment
                val found = if (who != fragment.mWho) {
                    fragment.mChildFragmentManager.mFragmentStore.findActiveFragment(who)
                } else {
                    fragment
                }
                if (found != null) {
                    return found
                }
            }
        }
        return null
    }

    /**
     * Replaces the whole list, then sends one general change notice instead of range events, since
     * positions are not tracked across the swap.
     */
    fun setNewItems(newItems: List<Any?>) {
        val mutableList = tertiary as ArrayList<Any?>
        mutableList.clear()
        mutableList.addAll(newItems)
        (secondary as AdapterObservable).notifyChanged()
    }

    override fun onUpstreamDiscarded(windowIndex: Int, mediaPeriodId: MediaPeriodId?, mediaLoadData: MediaLoadData) {
        if (maybeUpdateEventDispatcher(windowIndex, mediaPeriodId)) {
            (primary as MediaSourceEventDispatcher).upstreamDiscarded(maybeUpdateMediaLoadData(mediaLoadData, mediaPeriodId))
        }
    }

    override fun onDownstreamFormatChanged(windowIndex: Int, mediaPeriodId: MediaPeriodId?, mediaLoadData: MediaLoadData) {
        if (maybeUpdateEventDispatcher(windowIndex, mediaPeriodId)) {
            (primary as MediaSourceEventDispatcher).downstreamFormatChanged(maybeUpdateMediaLoadData(mediaLoadData, mediaPeriodId))
        }
    }

    /**
     * Both maps hold expiry times on the elapsedRealtime clock. Expired exclusions are purged
     * first. A URL is kept only when neither its service location nor its priority is still
     * excluded, and input order is preserved.
     */
    fun getNewItems(items: List<BaseUrl>): ArrayList<BaseUrl> {
        val nowMs = SystemClock.elapsedRealtime()
        val excludedServiceLocations = secondary as HashMap<Any?, Any?>
        removeExpiredEntries(nowMs, excludedServiceLocations)
        val excludedPriorities = primary as HashMap<Any?, Any?>
        removeExpiredEntries(nowMs, excludedPriorities)
        val newKeys = ArrayList<BaseUrl>()
        for (i in items.indices) {
            val baseUrl = items[i]
            if (!excludedServiceLocations.containsKey(baseUrl.serviceLocation)
                && !excludedPriorities.containsKey(baseUrl.priority)
            ) {
                newKeys.add(baseUrl)
            }
        }
        return newKeys
    }

    override fun onDrmKeysLoaded(windowIndex: Int, mediaPeriodId: MediaPeriodId?) {
        if (maybeUpdateEventDispatcher(windowIndex, mediaPeriodId)) {
            (tertiary as DrmEventDispatcher).drmKeysLoaded()
        }
    }

    override fun onDrmKeysRestored(windowIndex: Int, mediaPeriodId: MediaPeriodId?) {
        if (maybeUpdateEventDispatcher(windowIndex, mediaPeriodId)) {
            (tertiary as DrmEventDispatcher).drmKeysRestored()
        }
    }

    /**
     * primary and secondary are replaced on every call. The autoPlay flag picks a default holder
     * or a clearable one for them. tertiary and quaternary are created only the first time and
     * then kept.
     */
    fun setAutoPlay(autoPlay: Boolean) {
        this.secondary = if (autoPlay) DefaultHolder() else ClearableHolder(2, 0.toByte())
        this.primary = if (autoPlay) DefaultHolder() else ClearableHolder(2, 0.toByte())
        if (tertiary == null) {
            this.tertiary = SizedHolder(2, 0.toByte())
        }
        if (quaternary == null) {
            this.quaternary = DefaultHolder()
        }
    }

    /**
     * Translates a child window index and period into the parent's. It returns false, so the
     * caller drops the event, when the child period has no parent period; a null period is
     * allowed. Each dispatcher is rebuilt over the parent's listener list only when its window or
     * period differs, so repeated events for the same period reuse it.
     */
    fun maybeUpdateEventDispatcher(childWindowIndex: Int, childMediaPeriodId: MediaPeriodId?): Boolean {
        val id = this.secondary
        val source = quaternary as CompositeMediaSource
        val mediaPeriodId: MediaPeriodId?
        if (childMediaPeriodId != null) {
            mediaPeriodId = source.getMediaPeriodIdForChildMediaPeriodId(id, childMediaPeriodId)
            if (mediaPeriodId == null) {
                return false
            }
        } else {
            mediaPeriodId = null
        }
        val windowIndex = source.getWindowIndexForChildWindowIndex(childWindowIndex, id)
        val eventDispatcher = primary as MediaSourceEventDispatcher
        if (eventDispatcher.windowIndex != windowIndex
            || !Util.areEqual(eventDispatcher.mediaPeriodId as MediaPeriodId?, mediaPeriodId)
        ) {
            this.primary = MediaSourceEventDispatcher(
                source.eventDispatcher.listenerAndHandlers as CopyOnWriteArrayList<Any?>,
                windowIndex, mediaPeriodId
            )
        }
        val drmEventDispatcher = tertiary as DrmEventDispatcher
        if (drmEventDispatcher.windowIndex != windowIndex
            || !Util.areEqual(drmEventDispatcher.mediaPeriodId, mediaPeriodId)
        ) {
            this.tertiary = DrmEventDispatcher(source.drmEventDispatcher.listenerAndHandlers, windowIndex, mediaPeriodId)
        }
        return true
    }

    override fun getCueReplacementBehavior(): Int {
        return 2
    }

    /**
     * The framework menu wrapper is cached per support menu, so onPrepareActionMode later receives
     * the same wrapper object for the same menu.
     */
    override fun onCreateActionMode(actionMode: SupportActionMode, menu: SupportMenu): Boolean {
        val wrapper = getActionModeWrapper(actionMode)
        val menus = quaternary as SimpleArrayMap
        var wrappedMenu = menus.getOrDefault(menu, null) as Menu?
        if (wrappedMenu == null) {
            wrappedMenu = MenuWrapperICS(primary as Context, menu)
            menus.put(menu, wrappedMenu)
        }
        return (secondary as ActionMode.Callback).onCreateActionMode(wrapper, wrappedMenu)
    }

    override fun onLoadStarted(
        windowIndex: Int,
        mediaPeriodId: MediaPeriodId?,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData
    ) {
        if (maybeUpdateEventDispatcher(windowIndex, mediaPeriodId)) {
            (primary as MediaSourceEventDispatcher)
                .loadStarted(loadEventInfo, maybeUpdateMediaLoadData(mediaLoadData, mediaPeriodId))
        }
    }

    /**
     * Despite the name, this returns every non-null state manager in the active map. The added
     * list in secondary is not consulted.
     */
    fun getAddedFragments(): ArrayList<FragmentStateManager> {
        val result = ArrayList<FragmentStateManager>()
        for (stateManager in (primary as HashMap<String, FragmentStateManager?>).values) {
            if (stateManager != null) {
                result.add(stateManager)
            }
        }
        return result
    }

    /**
     * Stores the requested percentage in primary and converts it back to a stream level. For
     * example, 46% of a maximum of 15 gives 690 / 100 = 6. The round trip through percentages can
     * therefore differ from the original level.
     */
    fun setVolume(channelName: String, desiredVolume: UnsignedIntegerTwoBytes) {
        val message = "setVolume: " + desiredVolume.value
        TagLogger.log(quaternary as TagLogger, message)
        this.primary = desiredVolume
        val volume = desiredVolume.value.toLong().toInt()
        val audioManager = tertiary as AudioManager
        audioManager.setStreamVolume(3, audioManager.getStreamMaxVolume(3) * volume / 100, 5)
    }

    /**
     * Modes 19 to 22 were given a LinearLayout as their view. Every other mode must have been
     * given a FrameLayout, or the cast fails.
     */
    override fun getRoot(): View {
        when (mode) {
            19, 20, 21, 22 -> {
                return (secondary as LinearLayout)
            }

            else -> {
                return (secondary as FrameLayout)
            }
        }
    }

    /**
     * Reads bitmap subtitle segments from data[offset, offset+length). Section data accumulates in
     * the cue builder until an end section (type 128) turns it into at most one cue. All cues
     * found in the call are then delivered together.
     */
    override fun parse(data: ByteArray, offset: Int, length: Int, outputOptions: OutputOptions, output: Consumer) {
        val buffer = secondary as ParsableByteArray
        buffer.reset(offset + length, data)
        buffer.setPosition(offset)
        // zlib-compressed payloads start with 0x78
        if (buffer.bytesLeft() > 0 && buffer.peekUnsignedByte() == 120) {
            // The Inflater is created once and reused across calls.
            if (quaternary == null) {
                this.quaternary = Inflater()
            }
            val inflater = quaternary as Inflater
            val inflatedBuffer = primary as ParsableByteArray
            // When inflation succeeds, the buffer is pointed at the decompressed bytes. Otherwise
            // parsing continues over the original bytes.
            if (Util.maybeInflate(buffer, inflatedBuffer, inflater)) {
                val inflatedData = inflatedBuffer.data
                buffer.reset(inflatedBuffer.limit, inflatedData)
            }
        }
        val cueBuilder = tertiary as CueBuilder
        // The builder is cleared at the start, so partial state from a previous call never reaches
        // this payload.
        cueBuilder.planeWidth = 0
        cueBuilder.planeHeight = 0
        cueBuilder.bitmapX = 0
        cueBuilder.bitmapY = 0
        cueBuilder.bitmapWidth = 0
        cueBuilder.bitmapHeight = 0
        val bitmapData = cueBuilder.bitmapData
        bitmapData.reset(0)
        cueBuilder.colorsSet = false
        val cues = ArrayList<Cue>()
        // Each section starts with a one-byte type and a two-byte length. Fewer than 3 remaining
        // bytes end the loop.
        while (buffer.bytesLeft() >= 3) {
            val limit = buffer.limit
            val sectionType = buffer.readUnsignedByte()
            val sectionLength = buffer.readUnsignedShort()
            val nextSectionPosition = buffer.position + sectionLength
            val cue: Cue?
            if (nextSectionPosition > limit) {
                buffer.setPosition(limit)
                cue = null
            } else {
                val colors = cueBuilder.colors
                // Non-end sections only fill the builder. Unknown types are skipped without
                // changing any state.
                if (sectionType != 128) {
                    when (sectionType) {
                        // palette section
                        20 -> if (sectionLength % 5 == 2) {
                            // Two leading bytes are skipped, then entries of 5 bytes follow. For
                            // example, a length of 12 is 2 + 2 × 5, giving 2 entries. The palette
                            // is zeroed first, so indexes not listed become transparent black.
                            buffer.skipBytes(2)
                            Arrays.fill(colors, 0)
                            val entryCount = sectionLength / 5
                            for (i in 0 until entryCount) {
                                val entryId = buffer.readUnsignedByte()
                                val y = buffer.readUnsignedByte()
                                val cr = buffer.readUnsignedByte()
                                val cb = buffer.readUnsignedByte()
                                val alpha = buffer.readUnsignedByte()
                                val luma = y.toDouble()
                                val redDiff = (cr - 128).toDouble()
                                val blueDiff = (cb - 128).toDouble()
                                // Each Y, Cr, Cb triple becomes red, green and blue, each clamped
                                // to 0–255, with alpha in the top byte. For example, Y=128,
                                // Cr=128, Cb=128 gives a gray of 128 in every channel.
                                colors[entryId] = (Util.constrainValue((1.402 * redDiff + luma).toInt(), 0, 255) shl 16) or
                                    (alpha shl 24) or
                                    (Util.constrainValue((luma - 0.34414 * blueDiff - redDiff * 0.71414).toInt(), 0, 255) shl 8) or
                                    Util.constrainValue((blueDiff * 1.772 + luma).toInt(), 0, 255)
                            }
                            cueBuilder.colorsSet = true
                        }

                        // bitmap section
                        21 -> if (sectionLength >= 4) {
                            // Three bytes are skipped, then a flag byte is read. Bit 0x80 marks
                            // the first fragment, which carries the total length and the bitmap
                            // size.
                            buffer.skipBytes(3)
                            val isBaseSection = (0x80 and buffer.readUnsignedByte()) != 0
                            var remaining = sectionLength - 4
                            var hasData = true
                            if (isBaseSection) {
                                // A first fragment needs 7 more bytes, 3 for the length and 4 for
                                // width and height. Without them no data is copied.
                                if (remaining < 7) {
                                    hasData = false
                                } else {
                                    var totalLength = buffer.readUnsignedInt24()
                                    if (totalLength < 4) {
                                        hasData = false
                                    } else {
                                        cueBuilder.bitmapWidth = buffer.readUnsignedShort()
                                        cueBuilder.bitmapHeight = buffer.readUnsignedShort()
                                        // The 24-bit total counts the width and height bytes, so 4
                                        // are removed. remaining excludes the 4 header bytes, the
                                        // 3 length bytes and the 4 size bytes (11 in all). For
                                        // example, a section length of 100 leaves 89 bytes to
                                        // copy.
                                        totalLength -= 4
                                        bitmapData.reset(totalLength)
                                        remaining = sectionLength - 11
                                    }
                                }
                            }
                            if (hasData) {
                                val position = bitmapData.position
                                val dataLimit = bitmapData.limit
                                // Copies no more than the space left, so continuation fragments
                                // append until the position reaches the limit set by the first
                                // fragment.
                                if (position < dataLimit && remaining > 0) {
                                    val count = Math.min(remaining, dataLimit - position)
                                    buffer.readBytes(bitmapData.data, position, count)
                                    bitmapData.setPosition(position + count)
                                }
                            }
                        }

                        // identifier section
                        22 -> if (sectionLength >= 19) {
                            // Reads the plane size, skips 11 bytes, then reads the bitmap's x and
                            // y position on the plane.
                            cueBuilder.planeWidth = buffer.readUnsignedShort()
                            cueBuilder.planeHeight = buffer.readUnsignedShort()
                            buffer.skipBytes(11)
                            cueBuilder.bitmapX = buffer.readUnsignedShort()
                            cueBuilder.bitmapY = buffer.readUnsignedShort()
                        }

                        else -> {
                        }
                    }
                    cue = null
                } else {
                    // A cue is built only when the plane size, bitmap size, palette and a fully
                    // received, non-empty bitmap are all present. Anything incomplete yields no
                    // cue.
                    if (cueBuilder.planeWidth != 0 && cueBuilder.planeHeight != 0
                        && cueBuilder.bitmapWidth != 0 && cueBuilder.bitmapHeight != 0
                        && bitmapData.limit != 0
                        && bitmapData.position == bitmapData.limit
                        && cueBuilder.colorsSet
                    ) {
                        bitmapData.setPosition(0)
                        // Run-length decoding fills one ARGB value per pixel, reading width ×
                        // height pixels from the start of the collected data.
                        val pixelCount = cueBuilder.bitmapWidth * cueBuilder.bitmapHeight
                        val argbBitmapData = IntArray(pixelCount)
                        var index = 0
                        // run-length encoded palette indices
                        while (index < pixelCount) {
                            // A non-zero byte is a palette index for a single pixel.
                            val colorIndex = bitmapData.readUnsignedByte()
                            val nextIndex: Int
                            if (colorIndex != 0) {
                                nextIndex = index + 1
                                argbBitmapData[index] = colors[colorIndex]
                            } else {
                                val switchBits = bitmapData.readUnsignedByte()
                                // A zero byte followed by another zero marks the end of a line. It
                                // adds no pixels, and the loop goes on to the next byte.
                                if (switchBits == 0) {
                                    continue
                                }
                                // Bit 0x40 selects a 14-bit run length taken from the low 6 bits
                                // and the next byte, and bit 0x80 means an explicit color index
                                // follows. For example, 0x00 0x83 0x07 fills 3 pixels with color
                                // 7, and 0x00 0x05 fills 5 pixels with color 0.
                                val runLength = if ((switchBits and 0x40) == 0) {
                                    switchBits and 0x3f
                                } else {
                                    ((switchBits and 0x3f) shl 8) or bitmapData.readUnsignedByte()
                                }
                                val color = if ((switchBits and 0x80) == 0) {
                                    colors[0]
                                } else {
                                    colors[bitmapData.readUnsignedByte()]
                                }
                                nextIndex = runLength + index
                                Arrays.fill(argbBitmapData, index, nextIndex, color)
                            }
                            index = nextIndex
                        }
                        val bitmap = Bitmap.createBitmap(
                            argbBitmapData, cueBuilder.bitmapWidth,
                            cueBuilder.bitmapHeight, Bitmap.Config.ARGB_8888
                        )
                        // Position and size are given as fractions of the plane. For example,
                        // x=480 on a 1920-wide plane gives 0.25, and a 960-wide bitmap gives a
                        // width fraction of 0.5.
                        val bitmapX = cueBuilder.bitmapX.toFloat()
                        val planeWidth = cueBuilder.planeWidth.toFloat()
                        val bitmapY = cueBuilder.bitmapY.toFloat()
                        val planeHeight = cueBuilder.planeHeight.toFloat()
                        val widthFraction = cueBuilder.bitmapWidth / planeWidth
                        val heightFraction = cueBuilder.bitmapHeight / planeHeight
                        cue = Cue(
                            null, null, null, bitmap, bitmapY / planeHeight, 0, 0, bitmapX / planeWidth,
                            0, Int.MIN_VALUE, -3.4028235E38f, widthFraction, heightFraction, false, -16777216, Int.MIN_VALUE, 0.0f
                        )
                    } else {
                        cue = null
                    }
                    // The builder is cleared after every end section, whether or not a cue was
                    // built, so each display set starts fresh.
                    cueBuilder.planeWidth = 0
                    cueBuilder.planeHeight = 0
                    cueBuilder.bitmapX = 0
                    cueBuilder.bitmapY = 0
                    cueBuilder.bitmapWidth = 0
                    cueBuilder.bitmapHeight = 0
                    bitmapData.reset(0)
                    cueBuilder.colorsSet = false
                }
                // Jumps to the declared end of the section regardless of how many bytes the branch
                // above consumed.
                buffer.setPosition(nextSectionPosition)
            }
            if (cue != null) {
                cues.add(cue)
            }
        }
        // Every cue from this payload goes out in one CuesWithTiming, with the same constant
        // passed for both time values.
        output.accept(CuesWithTiming(cues, -9223372036854775807L, -9223372036854775807L))
    }

    override fun onDrmKeysRemoved(windowIndex: Int, mediaPeriodId: MediaPeriodId?) {
        if (maybeUpdateEventDispatcher(windowIndex, mediaPeriodId)) {
            (tertiary as DrmEventDispatcher).drmKeysRemoved()
        }
    }

    override fun onActionItemClicked(actionMode: SupportActionMode, item: MenuItem): Boolean {
        val wrapper = getActionModeWrapper(actionMode)
        // Unlike menus, a new item wrapper is created on each click rather than cached.
        val wrappedItem = MenuItemWrapperICS(primary as Context, item as SupportMenuItem)
        return (secondary as ActionMode.Callback).onActionItemClicked(wrapper, wrappedItem)
    }

    override fun onLoadError(
        windowIndex: Int,
        mediaPeriodId: MediaPeriodId?,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData,
        error: IOException,
        wasCanceled: Boolean
    ) {
        if (maybeUpdateEventDispatcher(windowIndex, mediaPeriodId)) {
            (primary as MediaSourceEventDispatcher)
                .loadError(loadEventInfo, maybeUpdateMediaLoadData(mediaLoadData, mediaPeriodId), error, wasCanceled)
        }
    }

    override fun onDestroyActionMode(actionMode: SupportActionMode) {
        val wrapper = getActionModeWrapper(actionMode)
        (secondary as ActionMode.Callback).onDestroyActionMode(wrapper)
    }

    /**
     * A fragment already present throws. The presence check runs before the lock is taken, and
     * only the add itself is synchronized. mAdded is set after the list holds the fragment.
     */
    fun addFragment(fragment: Fragment) {
        if ((secondary as ArrayList<Fragment>).contains(fragment)) {
            throw IllegalStateException("Fragment already added: $fragment")
        }
        synchronized(secondary as ArrayList<Fragment>) {
            (secondary as ArrayList<Fragment>).add(fragment)
        }
        fragment.mAdded = true
    }

    fun updateBandwidth(sample: Long) {
        // Example: samples 100 then 300 give sum 400 and count 2. The second call computes 10×300
        // − 4000/2 = 1000 and adds 1,000,000 to the squared total. The first sample adds nothing
        // because count is 1.
        val sum = (primary as AtomicLong).addAndGet(sample)
        val count = (tertiary as AtomicLong).incrementAndGet()
        if (count > 1L) {
            val deviation = 10L * sample - sum * 10L / count
            (quaternary as AtomicLong).addAndGet(deviation * deviation)
        }
        val max = secondary as AtomicLong
        var current: Long
        // Compare-and-set loop: it retries until the stored maximum is already at least the
        // sample, or the swap to the sample succeeds.
        do {
            current = max.get()
        } while (sample > current && !max.compareAndSet(current, sample))
    }

    /**
     * Filters out excluded URLs. If at least two remain, they are sorted and the leading run
     * sharing the first URL's priority becomes the candidate set; one candidate is picked by
     * weight, and the pick is remembered for that exact set. With fewer than two, the single
     * survivor or null is returned.
     */
    fun selectBaseUrl(baseUrls: List<BaseUrl>): BaseUrl? {
        val included = getNewItems(baseUrls)
        if (included.size >= 2) {
            Collections.sort(included, KindComparator(19))
            val candidateKeys = ArrayList<Pair<String, Int>>()
            val lowestPriority = included[0].priority
            var index = 0
            while (index < included.size) {
                val baseUrl = included[index]
                if (lowestPriority != baseUrl.priority) {
                    // When the first priority group holds a single URL, that URL is returned
                    // directly without a random draw.
                    if (candidateKeys.size == 1) {
                        return included[0]
                    }
                    break
                }
                candidateKeys.add(Pair(baseUrl.serviceLocation, baseUrl.weight))
                index++
            }
            val selectionsTaken = tertiary as HashMap<Any?, Any?>
            // The cache key is the list of (serviceLocation, weight) pairs, so the same candidate
            // set always returns its earlier pick.
            var selected = selectionsTaken[candidateKeys] as BaseUrl?
            if (selected == null) {
                // weighted random choice among the lowest-priority candidates
                val candidates = included.subList(0, candidateKeys.size)
                // The weights must add up to more than zero, because Random.nextInt rejects a
                // bound of zero or less.
                var totalWeight = 0
                for (i in candidates.indices) {
                    totalWeight += candidates[i].weight
                }
                // Example: weights 1 and 3 give a total of 4. A draw of 0 selects the first
                // candidate, and draws 1 to 3 select the second.
                val randomChoice = (quaternary as Random).nextInt(totalWeight)
                var weightSum = 0
                var position = 0
                while (true) {
                    // This branch is reached only if the draw exceeds every running sum; the last
                    // candidate is then used.
                    if (position >= candidates.size) {
                        selected = IterableHelper.lastOf(candidates) as BaseUrl
                        break
                    }
                    selected = candidates[position]
                    weightSum += selected.weight
                    if (randomChoice < weightSum) {
                        break
                    }
                    position++
                }
                // The pick is stored before returning, so the next call with the same candidates
                // skips the draw.
                selectionsTaken[candidateKeys] = selected
                return selected
            }
            return selected
        }
        return IterableHelper.firstOrDefault(included, null) as BaseUrl?
    }

    /**
     * Returns a copy taken under the list lock, so callers can iterate while fragments are added.
     * An empty list returns the shared immutable empty list.
     */
    fun getFragments(): List<Fragment> {
        if ((secondary as ArrayList<Fragment>).isEmpty()) {
            return Collections.emptyList()
        }
        synchronized(secondary as ArrayList<Fragment>) {
            return ArrayList(secondary as ArrayList<Fragment>)
        }
    }

    /**
     * Maps the start and end times into the parent's timeline. When both are unchanged, the
     * original object is returned; otherwise a copy carries the new times and every other field
     * unchanged.
     */
    fun maybeUpdateMediaLoadData(mediaLoadData: MediaLoadData, mediaPeriodId: MediaPeriodId?): MediaLoadData {
        val source = quaternary as CompositeMediaSource
        val id = this.secondary
        val mediaStartTimeMs = mediaLoadData.mediaStartTimeMs
        val newStartTimeMs = source.getMediaTimeForChildMediaTime(id, mediaStartTimeMs, mediaPeriodId)
        val mediaEndTimeMs = mediaLoadData.mediaEndTimeMs
        val newEndTimeMs = source.getMediaTimeForChildMediaTime(id, mediaEndTimeMs, mediaPeriodId)
        if (newStartTimeMs == mediaStartTimeMs && newEndTimeMs == mediaEndTimeMs) {
            return mediaLoadData
        }
        val trackType = mediaLoadData.trackType
        val trackFormat = mediaLoadData.trackFormat
        val dataType = mediaLoadData.dataType
        val trackSelectionReason = mediaLoadData.trackSelectionReason
        val trackSelectionData = mediaLoadData.trackSelectionData
        return MediaLoadData(
            dataType, trackType, trackFormat, trackSelectionReason, trackSelectionData, newStartTimeMs,
            newEndTimeMs
        )
    }

    override fun onLoadCanceled(
        windowIndex: Int,
        mediaPeriodId: MediaPeriodId?,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData
    ) {
        if (maybeUpdateEventDispatcher(windowIndex, mediaPeriodId)) {
            (primary as MediaSourceEventDispatcher)
                .loadCanceled(loadEventInfo, maybeUpdateMediaLoadData(mediaLoadData, mediaPeriodId))
        }
    }

    /**
     * Cancelling the animation clears it from the view, ends the container's pending transition
     * for that view, and marks the special effect complete. quaternary is only printed in the
     * verbose log.
     */
    override fun onCancel() {
        val view = this.secondary as View
        view.clearAnimation()
        (primary as ViewGroup).endViewTransition(view)
        (tertiary as SpecialEffectsInfo).completeSpecialEffect()
        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
            Log.v("FragmentManager", "Animation from operation $quaternary has been cancelled.")
        }
    }

    /**
     * A change notice is sent only when a selector was already set, so the first assignment during
     * construction stays silent.
     */
    fun setPresenterSelector(selector: PresenterSelector) {
        val update = primary != null
        this.primary = selector
        if (update) {
            (secondary as AdapterObservable).notifyChanged()
        }
    }

    fun loadDexSpider(name: String, dex: File) {
        val loaders = this.secondary as ConcurrentHashMap<String, DexClassLoader>
        // The loader is registered before initialisation, so it stays in the map even when the
        // init or proxy lookup below fails.
        loaders[name] = DexClassLoader(
            dex.absolutePath,
            Storage.jarDir().absolutePath, null,
            App.instance.classLoader
        )
        try {
            val init = loaders[name]!!.loadClass("com.github.catvod.spider.Init")
            // Init.init is called as a static method, so the receiver argument is ignored. The app
            // instance is passed as its Context.
            init.getMethod("init", Context::class.java).invoke(init, App.instance)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            // The proxy method is kept under the same key for later calls. If the lookup fails,
            // the stack trace is printed and no method is stored.
            val spider = loaders[name]!!.loadClass("com.github.catvod.spider.Proxy")
                .getMethod("proxy", Map::class.java)
            (primary as ConcurrentHashMap<String, Method>)[name] = spider
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Forwards the range to observers without touching the list.
     */
    fun notifyRangeChanged(positionStart: Int, itemCount: Int) {
        (secondary as AdapterObservable).notifyItemRangeChanged(positionStart, itemCount)
    }

    /**
     * Mode 3 clears each holder that exists. Every other mode empties the item list and reports
     * the removal using the size it had before.
     */
    fun clear() {
        when (mode) {
            3 -> {
                val first = this.secondary as ClearableHolder?
                if (first != null) {
                    first.clear()
                }
                val second = primary as ClearableHolder?
                if (second != null) {
                    second.clear()
                }
                val third: ClearableHolder? = tertiary as SizedHolder?
                if (third != null) {
                    third.clear()
                }
                val fourth = quaternary as DefaultHolder?
                if (fourth != null) {
                    fourth.clear()
                }
                return
            }

            else -> {
                val items = tertiary as ArrayList<Any?>
                val size = items.size
                if (size != 0) {
                    items.clear()
                    (this.secondary as AdapterObservable).notifyItemRangeRemoved(0, size)
                }
                return
            }
        }
    }

    override fun onDrmSessionManagerError(windowIndex: Int, mediaPeriodId: MediaPeriodId?, error: Exception) {
        if (maybeUpdateEventDispatcher(windowIndex, mediaPeriodId)) {
            (tertiary as DrmEventDispatcher).drmSessionManagerError(error)
        }
    }

    /**
     * Nothing happens when a non-null entry already exists for the fragment's mWho. A null entry
     * left by removeActiveFragment is replaced.
     */
    fun addActiveFragment(stateManager: FragmentStateManager) {
        val fragment = stateManager.mFragment
        val who = fragment.mWho
        val active = primary as HashMap<String, FragmentStateManager?>
        if (active[who] != null) {
            return
        }
        active[fragment.mWho] = stateManager
        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
            Log.v("FragmentManager", "Added fragment to active set $fragment")
        }
    }

    override fun onDrmSessionAcquired(windowIndex: Int, mediaPeriodId: MediaPeriodId?, state: Int) {
        if (maybeUpdateEventDispatcher(windowIndex, mediaPeriodId)) {
            (tertiary as DrmEventDispatcher).drmSessionAcquired(state)
        }
    }

    /**
     * Closes the dialog, then acts on the chosen position. Mode 14 launches a screen, and every
     * other mode stores the position as the home menu key.
     */
    fun onItemSelected(position: Int) {
        when (mode) {
            14 -> {
                val dialog: AppCompatDialog? = tertiary as AlertDialog?
                if (dialog != null) {
                    dialog.dismiss()
                }
                val activity = quaternary as Activity
                // Positions 0 and 1 act only when the host is HomeActivity. Positions 2 to 7 open
                // screens from any activity. Any other position only dismisses the dialog.
                if (position == 0 && activity is HomeActivity) {
                    SelectionDialog(activity, 3).show()
                } else if (position == 1 && activity is HomeActivity) {
                    val configDialog = ConfigDialog(activity)
                    configDialog.type = 0
                    configDialog.show()
                } else if (position == 2) {
                    LiveActivity.start(activity)
                } else if (position == 3) {
                    activity.startActivity(Intent(activity, HistoryActivity::class.java))
                } else if (position == 4) {
                    activity.startActivity(Intent(activity, SearchActivity::class.java))
                } else if (position == 5) {
                    PushActivity.start(activity, 2)
                } else if (position == 6) {
                    activity.startActivity(Intent(activity, KeepActivity::class.java))
                } else if (position == 7) {
                    activity.startActivity(Intent(activity, SettingActivity::class.java))
                }
                return
            }

            else -> {
                val dialog: AppCompatDialog? = quaternary as AlertDialog?
                if (dialog != null) {
                    dialog.dismiss()
                }
                // The activity in primary is expected to be SettingCustomActivity. The label is
                // reloaded from the stored setting, so it shows the value actually saved.
                val activity = primary as SettingCustomActivity
                Storage.putPref(position, "home_menu_key")
                activity.binding.homeMenuKeyText.setText(
                    ResUtil.getStringArray(R.array.select_home_menu_key)[AppSettings.getHomeMenuKey()]
                )
                return
            }
        }
    }

    /**
     * Clamps the count to the items after position. For example, a list of 5 with position 3 and
     * count 4 removes 2. A non-positive result does nothing and sends no notice.
     */
    fun removeRange(position: Int, count: Int) {
        val list = tertiary as ArrayList<Any?>
        val toRemove = Math.min(count, list.size - position)
        if (toRemove <= 0) return
        for (i in 0 until toRemove) {
            // Removing at the same index repeatedly works because each removal shifts the next
            // item into that index.
            list.removeAt(position)
        }
        (secondary as AdapterObservable).notifyItemRangeRemoved(position, toRemove)
    }

    // Depth-first topological visit; throws when a node is reached again on the current path.
    fun visitDependency(node: Any?, result: ArrayList<Any?>, visiting: HashSet<Any?>) {
        // A node already in the result is skipped, so a dependency shared by several nodes appears
        // only once.
        if (result.contains(node)) {
            return
        }
        if (visiting.contains(node)) {
            throw RuntimeException("This graph contains cyclic dependencies")
        }
        visiting.add(node)
        // A node with no entry in the map has no dependencies.
        val edges = (primary as SimpleArrayMap).getOrDefault(node, null) as ArrayList<Any?>?
        if (edges != null) {
            val size = edges.size
            for (index in 0 until size) {
                visitDependency(edges[index], result, visiting)
            }
        }
        visiting.remove(node)
        // Post-order: a node is appended only after all its dependencies. For example, with A
        // depending on B, the result is [B, A].
        result.add(node)
    }

    override fun onDrmSessionReleased(windowIndex: Int, mediaPeriodId: MediaPeriodId?) {
        if (maybeUpdateEventDispatcher(windowIndex, mediaPeriodId)) {
            (tertiary as DrmEventDispatcher).drmSessionReleased()
        }
    }

    override fun parseToLegacySubtitle(data: ByteArray, offset: Int, length: Int): Subtitle {
        return SubtitleParsers.toLegacySubtitle(this, data, length)
    }

    override fun onPrepareActionMode(actionMode: SupportActionMode, menu: Menu): Boolean {
        val wrapper = getActionModeWrapper(actionMode)
        val menus = quaternary as SimpleArrayMap
        var wrappedMenu = menus.getOrDefault(menu, null) as Menu?
        if (wrappedMenu == null) {
            // A menu seen for the first time here is cast to SupportMenu to be wrapped, and the
            // wrapper is cached as in onCreateActionMode.
            wrappedMenu = MenuWrapperICS(primary as Context, menu as SupportMenu)
            menus.put(menu, wrappedMenu)
        }
        return (secondary as ActionMode.Callback).onPrepareActionMode(wrapper, wrappedMenu)
    }

    /**
     * An empty list returns without a notice. Otherwise the items are inserted at position, and a
     * range insert covering all of them is reported.
     */
    fun addAllItems(position: Int, list: List<Any?>) {
        val size = list.size
        if (size == 0) {
            return
        }
        (tertiary as ArrayList<Any?>).addAll(position, list)
        (secondary as AdapterObservable).notifyItemRangeInserted(position, size)
    }

    /**
     * Finds an existing wrapper by identity with the support action mode. If none exists, it
     * creates one and keeps it, so every callback for the same mode sees one wrapper. No method
     * here removes wrappers from the list.
     */
    fun getActionModeWrapper(actionMode: SupportActionMode): SupportActionModeWrapper {
        val wrappers = tertiary as ArrayList<SupportActionModeWrapper?>
        val size = wrappers.size
        for (i in 0 until size) {
            val wrapper = wrappers[i]
            if (wrapper != null && wrapper.wrappedObject === actionMode) {
                return wrapper
            }
        }
        val wrapper = SupportActionModeWrapper(primary as Context, actionMode)
        wrappers.add(wrapper)
        return wrapper
    }

    fun addItem(element: Any?) {
        val items = tertiary as ArrayList<Any?>
        // Appends at the end, and the insert notice uses the old size as the new item's position.
        val indexToAdd = items.size
        items.add(indexToAdd, element)
        (secondary as AdapterObservable).notifyItemRangeInserted(indexToAdd, 1)
    }

    override fun reset() {}

    /**
     * Only mode 8 has a custom text, which lists the shared horizontal and vertical axes. Other
     * modes use the default.
     */
    override fun toString(): String {
        when (mode) {
            8 -> {
                return "horizontal=${primary}; vertical=${secondary}"
            }

            else -> {
                return super.toString()
            }
        }
    }

    companion object {
        @JvmStatic
        fun removeExpiredEntries(nowMs: Long, map: MutableMap<Any?, Any?>) {
            val expiredKeys = ArrayList<Any?>()
            for (entry in map.entries) {
                if ((entry.value as Long) <= nowMs) {
                    expiredKeys.add(entry.key)
                }
            }
            for (i in expiredKeys.indices) {
                map.remove(expiredKeys[i])
            }
        }
    }
}
