/*
 * Gathers many unrelated helpers into one class whose kind, fixed by the constructor, decides what
 * the three untyped slots primary, secondary and tertiary hold. Examples are a connectivity
 * manager with its callback, a recycler callback with a hidden-view bit set, subtitle cues with
 * time arrays, image parsers over a buffer or file descriptor, a theme registry, an emoji trie and
 * media extractor state. Each method casts the slots to the types its own kind stored, so it works
 * only on an instance built by the matching constructor, and on another kind the cast fails.
 * Several kinds keep mutable state across calls, such as the chosen extractor, the current theme
 * or the hidden-view list. Some guard that state with synchronized blocks on a slot object or on
 * this.
 */
package app.holder

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.net.Uri
import android.os.Handler
import android.os.LocaleList
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.impl.ub5_2
import androidx.camera.core.impl.ue4
import androidx.compose.animation.core.u130_2
import androidx.compose.runtime.internal.ucd_2
import androidx.compose.runtime.internal.ud3_2
import androidx.compose.runtime.internal.ud4_2
import androidx.compose.runtime.ua4_2
import androidx.compose.ui.node.ue2_2
import androidx.compose.ui.platform.uee_2
import androidx.recyclerview.widget.RecyclerView
import async.ResultFuture
import buffers.ByteArrayPool
import cache.LockObject
import coil.util.uc5_2
import com.bumptech.glide.load.ImageHeaderParser
import compat.ViewCompatState
import concurrent.Completer
import constraints.Widget
import constraints.WidgetContainer
import emoji.EmojiMatchCallback
import emoji.EmojiMetadata
import emoji.EmojiNode
import emoji.EmojiReplacementSpan
import emoji.EmojiStateMachine
import emoji.GlyphChecker
import events.EventHub
import executors.ExecutorProvider
import extractor.ExtractorFactory
import extractor.MediaExtractor
import extractor.StreamInput
import factory.ObjectFactory
import factory.ObjectResetter
import factory.PoolableItem
import futures.FutureChains
import futures.ResultCallback
import graphics.BuildVersion
import graphics.PaintGlyphs
import header.HeaderParser
import host.UiHost
import imaging.ImageSource
import imaging.RecyclableStream
import java.io.EOFException
import java.io.FileInputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference
import javax.xml.parsers.ParserConfigurationException
import kotlin.text.StringsKt
import listeners.EventListener
import loader.ResultSink
import locale.LocaleEntry
import locale.LocaleGroup
import measure.MeasureResult
import measuring.WidgetMeasurer
import media.MediaChecks
import media.MediaUtil
import model.ListItem
import network.ConnectivityObserver
import network.NetworkCallbackImpl
import notice.UpdateEvent
import org.eclipse.tm4e.core.internal.theme.Theme
import org.eclipse.tm4e.core.internal.theme.ThemeReader
import org.xml.sax.SAXException
import pools.ObjectPool
import prefs.AppPrefs
import recycler.ChildAttachListener
import recycler.RecyclerCallback
import shared.BitBucket
import shared.PendingState
import shared.RequestSubmitter
import source.TrackOutputSink
import source.UnrecognizedFormatException
import spans.SpanProvider
import strings.ValueHolder
import subtitle.TimedSubtitle
import support.CancelledOperationException
import support.SupportUtils
import tasks.TaskOwner
import tasks.TaskRunnable
import text.StringBuilders
import theme.ThemeModel
import upstream.ByteReader
import util.Arguments
import util.ByteBuffers
import webvtt.TimedCue

@Suppress("UNCHECKED_CAST")
class MultiHolder : ua4_2, ResultCallback, ConnectivityObserver, ImageSource, TimedSubtitle {

  /**
   * Holds the lazily built shared instance plus static helpers that receive the holder or editable
   * they work on as an argument.
   */
  companion object {
    /**
     * getInstance fills this with a kind 0 holder, which takes the constructor's default branch,
     * so the shared instance is a theme registry with empty listener and theme lists and
     * ThemeModel.EMPTY as its current theme.
     */
    @JvmStatic
    var INSTANCE: MultiHolder? = null

    @JvmStatic
    fun onNetworkChanged(holder: MultiHolder, network: Network, isOnline: Boolean) {
      val allNetworks = (holder.primary as ConnectivityManager).allNetworks
      var online = false
      for (candidate in allNetworks) {
        val candidateOnline: Boolean
        if (candidate == network) {
          candidateOnline = isOnline
        } else {
          val capabilities = (holder.primary as ConnectivityManager).getNetworkCapabilities(candidate)
          candidateOnline = capabilities != null && capabilities.hasCapability(12)
        }
        if (candidateOnline) {
          online = true
          break
        }
      }
      // Under the listener's lock the result is stored into Ù only while Ô refers to something;
      // otherwise `£` is called and the computed value is not stored.
      val callbacks = holder.secondary as uc5_2
      synchronized(callbacks) {
        if (callbacks.Ô.get() != null) {
          callbacks.Ù = online
        } else {
          callbacks.`£`()
        }
      }
    }

    /**
     * Removes a whole emoji replacement span with one delete key. It returns true after deleting a
     * single span, and false when modifiers are held, a range is selected, the selection is unset
     * (-1) or no span qualifies.
     */
    @JvmStatic
    fun deleteSpanAtCursor(
      editable: Editable,
      event: KeyEvent,
      forwardDelete: Boolean,
    ): Boolean {
      if (KeyEvent.metaStateHasNoModifiers(event.metaState)) {
        val selectionStart = Selection.getSelectionStart(editable)
        val selectionEnd = Selection.getSelectionEnd(editable)
        if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
          // No selection: delete a span that contains or touches the cursor.
          val spans = editable.getSpans(
            selectionStart, selectionEnd,
            EmojiReplacementSpan::class.java
          )
          if (spans != null && !spans.isEmpty()) {
            for (span in spans) {
              // When backspacing, a span that ends at the cursor should be deleted.
              // When forward-deleting, a span that begins at the cursor should be deleted.
              val spanStart = editable.getSpanStart(span)
              val spanEnd = editable.getSpanEnd(span)
              // A cursor strictly inside a span deletes it in either direction. Example: a span at
              // [3,5) with the cursor at 5 is removed by backspace but not by forward delete, and
              // with the cursor at 4 both remove it. Only the first qualifying span is deleted.
              if (forwardDelete && spanStart == selectionStart || !forwardDelete && spanEnd == selectionStart || selectionStart > spanStart && selectionStart < spanEnd) {
                editable.delete(spanStart, spanEnd)
                return true
              }
            }
          }
        }
      }
      return false
    }

    @JvmStatic
    @Synchronized
    fun getInstance(): MultiHolder {
      if (INSTANCE == null) {
        INSTANCE = MultiHolder(0)
      }
      return INSTANCE!!
    }
  }

  /**
   * The meaning of all three slots depends on kind, as set by the constructors. They are public
   * and untyped, so anyone writing them must store the type that this kind's methods cast to.
   */
  @JvmField
  var primary: Any? = null

  @JvmField
  var secondary: Any? = null

  @JvmField
  var tertiary: Any? = null

  // Selects which of the merged roles this instance plays.
  @JvmField
  val kind: Int

  /**
   * Kind 2 sets up the per-thread value store used by getValue and setValue, with secondary as its
   * lock. Kind 4 makes three weak-keyed maps, and kind 10 makes the lock used by getLocaleGroup.
   * Every other kind becomes a theme registry.
   */
  constructor(kind: Int) {
    this.kind = kind
    if (kind == 2) {
      primary = AtomicReference<Any?>(ucd_2.`£`)
      secondary = Any()
    } else if (kind == 4) {
      primary = WeakHashMap<Any, Any>()
      secondary = WeakHashMap<Any, Any>()
      tertiary = WeakHashMap<Any, Any>()
    } else if (kind == 10) {
      tertiary = LockObject(3)
    } else {
      primary = ArrayList<Any?>()
      secondary = ArrayList<Any?>()
      tertiary = ThemeModel.EMPTY
    }
  }

  /**
   * Takes the slot values in the order third, first, second and does not read marker; the boolean
   * only separates this signature from the four-argument constructor below.
   */
  constructor(kind: Int, third: Any?, first: Any?, second: Any?, marker: Boolean) {
    this.kind = kind
    tertiary = third
    primary = first
    secondary = second
  }

  /**
   * Stores the values in slot order with the kind last.
   */
  constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
    this.kind = kind
    primary = first
    secondary = second
    tertiary = third
  }

  /**
   * Leaves all three slots null and does not read flag.
   */
  constructor(kind: Int, flag: Boolean) {
    this.kind = kind
  }

  /**
   * Indexes cues for time lookup. primary is a read-only copy of the cue list, secondary holds cue
   * i's start and end at 2i and 2i+1, and tertiary is a sorted copy used as event times. Example:
   * cues [0,5) and [2,3) give secondary [0,5,2,3] and tertiary [0,2,3,5].
   */
  constructor(cues: ArrayList<*>) {
    kind = 23
    this.primary = Collections.unmodifiableList(ArrayList(cues))
    val longArray: LongArray = LongArray(cues.size * 2)
    this.secondary = longArray
    for (i in cues.indices) {
      val entry = cues[i] as TimedCue
      val index: Int = i * 2
      longArray[index] = entry.startTimeUs
      longArray[index + 1] = entry.endTimeUs
    }
    val longArray2 = Arrays.copyOf(longArray, longArray.size)
    tertiary = longArray2
    Arrays.sort(longArray2)
  }

  /**
   * The recycler child helper: primary lists hidden child views, and each bit in tertiary marks
   * whether the child at that raw position is hidden.
   */
  constructor(callback: RecyclerCallback) {
    kind = 13
    secondary = callback
    tertiary = BitBucket(1)
    primary = ArrayList<Any?>()
  }

  /**
   * Keeps the hub only through a weak reference, so runOnMainThread stops acting once it is
   * collected. The constructor also subscribes an EventListener tied to this for UpdateEvent.
   */
  constructor(hub: EventHub) {
    kind = 25
    primary = WeakReference(hub)
    hub.subscribe(UpdateEvent::class.java, EventListener(13, this))
  }

  constructor(factory: ExtractorFactory) {
    kind = 22
    primary = factory
  }

  /**
   * primary collects match-constraint children for updateMatchConstraintWidgets, secondary is one
   * MeasureResult reused by every measureWidget call, and tertiary is the container that
   * solveLinearSystem lays out.
   */
  constructor(container: WidgetContainer) {
    kind = 11
    primary = ArrayList<Any?>()
    secondary = MeasureResult()
    tertiary = container
  }

  constructor(context: Context) {
    kind = 5
    // Stores the application context, not the context passed in.
    primary = context.applicationContext
    secondary = coil.util.uaa_2.`¢`
    tertiary = coil.util.uc2()
  }

  /**
   * The entries list is wrapped as a read-only view rather than copied, so later changes to the
   * passed list show through; null becomes the shared empty list. variant is not read.
   */
  constructor(variant: Int, name: String?, entries: ArrayList<*>?, data: ByteArray?) {
    kind = 21
    primary = name
    secondary = if (entries == null) Collections.EMPTY_LIST else Collections.unmodifiableList(entries)
    tertiary = data
  }

  /**
   * Emoji matcher. Each code point array in exceptions is turned into a string and run through
   * process with replaceAll true and at most one match, passing matches to a callback built from
   * that string. The slots are assigned first because process reads secondary.
   */
  constructor(repository: u130_2, spanProvider: SpanProvider, glyphChecker: GlyphChecker, exceptions: Set<*>) {
    kind = 12
    primary = spanProvider
    secondary = repository
    tertiary = glyphChecker
    if (!exceptions.isEmpty()) {
      for (codePoints in exceptions) {
        val points = codePoints as IntArray
        val text = String(points, 0, points.size)
        val callback = com.google.gson.internal.uaa_2(text, 2)
        process(text, 0, text.length, 1, true, callback)
      }
    }
  }

  /**
   * Image source over an in-memory buffer, with parsers in primary, the buffer in secondary and
   * the pool in tertiary. Kind 17 puts the pool and the descriptor wrapper in the other two slots
   * instead.
   */
  constructor(buffer: ByteBuffer, parsers: ArrayList<*>, pool: ByteArrayPool) {
    kind = 16
    secondary = buffer
    primary = parsers
    tertiary = pool
  }

  /**
   * Registers a network callback for networks with capability 12 as soon as the holder is built.
   * It stays registered until shutdown unregisters the same callback object from tertiary.
   */
  constructor(cm: ConnectivityManager, listener: uc5_2) {
    kind = 14
    primary = cm
    secondary = listener
    tertiary = NetworkCallbackImpl(0, this)
    cm.registerNetworkCallback(
      NetworkRequest.Builder().addCapability(12).build(), tertiary as NetworkCallbackImpl
    )
  }

  /**
   * Kind 7 keeps the text and its split on newlines. For non-empty text it also keeps a value from
   * a helper built over this after both are set. Any other kind, such as the 6 that toString
   * reads, starts a ValueHolder chain with the head in secondary and tertiary, and the text is the
   * name.
   */
  constructor(text: String?, kind: Int) {
    this.kind = kind
    if (kind == 7) {
      primary = text
      secondary = StringsKt.ã(text!!, charArrayOf('\n'))
      tertiary = if (text.length > 0) org.intellij.markdown.parser.ua4_2(this, 0, -1, -1).µ(1) else null
    } else {
      secondary = ValueHolder(5, false)
      tertiary = secondary
      primary = text
    }
  }

  /**
   * secondary is the root and tertiary the current node. primary stacks earlier current nodes,
   * which µ pushes and Í pops.
   */
  constructor(root: ue2_2) {
    kind = 3
    secondary = root
    primary = ArrayList<Any?>()
    tertiary = root
  }

  /**
   * Image source over a file descriptor, with parsers in primary, the pool in secondary and the
   * wrapped descriptor in tertiary. A null pool or parsers list is rejected by requireNonNull.
   */
  constructor(descriptor: ParcelFileDescriptor, parsers: ArrayList<*>, pool: ByteArrayPool) {
    kind = 17
    Arguments.requireNonNull(pool, "Argument must not be null")
    secondary = pool
    Arguments.requireNonNull(parsers, "Argument must not be null")
    primary = parsers
    tertiary = com.bumptech.glide.load.data.uc1_2(descriptor)
  }

  constructor(owner: TaskOwner) {
    kind = 20
    tertiary = owner
    // Handler() with no argument binds to the calling thread's Looper, so this constructor must
    // run on a thread that has one.
    primary = Handler()
    secondary = TaskRunnable(this)
  }

  private fun noOp() {}

  private fun idle() {}

  /**
   * Kind 6 prints name{a=1, b}, walking the chain after the head and omitting "name=" for unnamed
   * entries. An array value goes through deepToString inside a one-element wrapper with the outer
   * brackets cut, so an int array {1,2} prints as [1, 2]. Kind 13 prints the bit set and the
   * hidden count.
   */
  override fun toString(): String {
    if (kind == 6) {
      val builder = StringBuilder(32)
      builder.append(primary as String?)
      builder.append('{')
      var holder = (secondary as ValueHolder).next as ValueHolder?
      var separator = ""
      while (holder != null) {
        val value = holder.value
        val unconditional = holder is com.google.common.base.uc2
        builder.append(separator)
        val name = holder.name as String?
        if (name != null) {
          builder.append(name)
          builder.append('=')
        }
        if (value != null && value.javaClass.isArray) {
          val text = Arrays.deepToString(arrayOf<Any?>(value))
          builder.append(text, 1, text.length - 1)
        } else {
          builder.append(value as Any?)
        }
        holder = holder.next as ValueHolder?
        separator = ", "
      }
      return builder.append('}').toString()
    }
    return if (kind == 13) tertiary.toString() + ", hidden list:" + (primary as ArrayList<*>).size else super.toString()
  }

  /**
   * Only valid for kind 14, where it undoes the registration made in the constructor.
   */
  override fun shutdown() {
    (primary as ConnectivityManager).unregisterNetworkCallback(tertiary as NetworkCallbackImpl)
  }

  /**
   * Takes a pooled instance, or creates one with the factory when the pool returns null, logging
   * the creation when the FactoryPools tag is loggable at level 2. A PoolableItem is marked not
   * recycled before it is returned; release sets the mark back.
   */
  fun acquire(): Any? {
    var instance = (tertiary as ObjectPool).acquire()
    if (instance == null) {
      instance = (primary as ObjectFactory).create()
      if (Log.isLoggable("FactoryPools", 2)) {
        Log.v("FactoryPools", "Created new " + instance!!.javaClass.toString())
      }
    }
    if (instance is PoolableItem) {
      instance.getStateVerifier().recycled = false
    }
    return instance
  }

  override fun `¤`(index: Int, instance: Any?) {
    val node = instance as ue2_2
    (tertiary as ue2_2).Ô(index, node)
  }

  /**
   * Runs a ceiling search over the sorted event times and turns a result equal to the array size
   * into -1, meaning no event comes after timeUs.
   */
  override fun nextEventIndex(timeUs: Long): Int {
    val times = tertiary as LongArray
    val index = MediaUtil.binarySearchCeil(times, timeUs, false)
    if (index < times.size) {
      return index
    }
    return -1
  }

  override fun decodeBitmap(options: BitmapFactory.Options): Bitmap? {
    // Rewinds the buffer first so that each decode starts at its beginning; other kinds decode
    // from the descriptor held in tertiary.
    if (kind == 16) {
      val buffer = ByteBuffers.rewind(secondary as ByteBuffer)
      return BitmapFactory.decodeStream(coil.decode.uc1_2(buffer), null, options)
    }
    return BitmapFactory.decodeFileDescriptor(
      (tertiary as com.bumptech.glide.load.data.uc1_2).ª().fileDescriptor, null, options
    )
  }

  override fun µ(node: Any?) {
    // Pushes the current node onto the stack before replacing it, so Í can restore it.
    val previous = tertiary
    (primary as ArrayList<Any?>).add(previous)
    tertiary = node
  }

  override fun º() {
    (tertiary as ue2_2).`¥`()
  }

  override fun eventTime(index: Int): Long {
    // The index must lie in 0 until eventTimeCount(); checkArgument rejects anything else.
    MediaChecks.checkArgument(index >= 0)
    val times = tertiary as LongArray
    MediaChecks.checkArgument(index < times.size)
    return times[index]
  }

  override fun Á(index: Int, instance: Any?) {
  }

  override fun Â(from: Int, to: Int, count: Int) {
    (tertiary as ue2_2).ß(from, to, count)
  }

  override fun Ã(): Any? {
    return tertiary
  }

  override fun Ä(index: Int, count: Int) {
    (tertiary as ue2_2).å(index, count)
  }

  /**
   * Returns true as soon as any network reports capability 12. A network whose capabilities come
   * back null counts as offline.
   */
  override fun isOnline(): Boolean {
    val manager = primary as ConnectivityManager
    for (network in manager.allNetworks) {
      val capabilities = manager.getNetworkCapabilities(network)
      if (capabilities != null && capabilities.hasCapability(12)) {
        return true
      }
    }
    return false
  }

  override fun stopGrowingBuffers() {
    val currentKind = kind
  }

  /**
   * Asks each parser in list order and returns the first answer other than -1, or -1 when none
   * knows. Kind 16 resets the buffer to position 0 after every parser, even one that throws, so
   * each parser reads from the start. Other kinds open and release a fresh stream over the
   * descriptor for each parser.
   */
  @Throws(IOException::class)
  override fun getOrientation(): Int {
    if (kind == 16) {
      val buffer = ByteBuffers.rewind(secondary as ByteBuffer)
      val pool = tertiary as ByteArrayPool
      val result = -1
      if (buffer != null) {
        val parsers = primary as ArrayList<*>
        val size = parsers.size
        for (i in 0 until size) {
          val parser = parsers[i] as HeaderParser
          val orientation = try {
            parser.orientationFromBuffer(buffer, pool)
          } finally {
            (buffer as Buffer).position(0)
          }
          if (orientation != -1) {
            return orientation
          }
        }
        return result
      }
      return result
    }
    val rewinder = tertiary as com.bumptech.glide.load.data.uc1_2
    val pool = secondary as ByteArrayPool
    val parsers = primary as ArrayList<*>
    val size = parsers.size
    for (i in 0 until size) {
      val parser = parsers[i] as HeaderParser
      var stream: RecyclableStream? = null
      val orientation: Int
      try {
        stream = RecyclableStream(FileInputStream(rewinder.ª().fileDescriptor), pool)
        orientation = parser.orientationFromStream(stream, pool)
      } finally {
        stream?.release()
        rewinder.ª()
      }
      if (orientation != -1) {
        return orientation
      }
    }
    return -1
  }

  /**
   * Collects the cues whose half-open range [start, end) contains timeUs. Cues whose line equals
   * -3.4028235E38f are sorted by ue4(14) and appended after the others with lines -1, -2 and so on
   * in that order and lineType 1. Example: two such cues active at once get lines -1 and -2.
   */
  override fun cuesAt(timeUs: Long): List<Any?> {
    val cues = ArrayList<Any?>()
    val unpositioned = ArrayList<Any?>()
    val entries = primary as List<*>
    val times = secondary as LongArray
    for (i in entries.indices) {
      val startIndex = i * 2
      if (times[startIndex] <= timeUs && timeUs < times[startIndex + 1]) {
        val entry = entries[i] as TimedCue
        val cue = entry.cue
        if (cue.line == -3.4028235E38f) {
          unpositioned.add(entry)
        } else {
          cues.add(cue)
        }
      }
    }
    Collections.sort(unpositioned, ue4(14) as Comparator<Any?>)
    for (i in unpositioned.indices) {
      val builder = (unpositioned[i] as TimedCue).cue.toBuilder()
      builder.line = (-1 - i).toFloat()
      builder.lineType = 1
      cues.add(builder.build())
    }
    return cues
  }

  /**
   * Synchronized on this, like setTheme and registerTheme. applyTheme calls the listeners in the
   * order they were added.
   */
  @Synchronized
  fun addListener(listener: ThemeListener) {
    (primary as ArrayList<Any?>).add(listener)
  }

  /**
   * Kind 8 fails the completer on cancellation with a CancelledOperationException whose message is
   * the tertiary name plus " cancelled." and whose cause is the throwable. Other kinds clear the
   * pending future, resubmit every queued request in order and then empty the queue.
   */
  override fun onFailure(throwable: Throwable) {
    if (kind == 8) {
      val cancelled = throwable is CancellationException
      val completer = secondary as Completer
      if (cancelled) {
        SupportUtils.checkState(
          null,
          completer.setException(
            CancelledOperationException(StringBuilders.build(StringBuilder(), tertiary as String, " cancelled."), throwable)
          )
        )
      } else {
        completer.set(null)
      }
      return
    }
    (tertiary as PendingState).pendingFuture = null
    val requests = primary as ArrayList<Any?>
    if (!requests.isEmpty()) {
      for (request in requests) {
        (secondary as RequestSubmitter).submit(request as ub5_2)
      }
      requests.clear()
    }
  }

  override fun eventTimeCount(): Int {
    return (tertiary as LongArray).size
  }

  /**
   * Kind 8 hands primary's future and the completer to FutureChains.propagate on a direct
   * executor. Other kinds only clear the pending future and leave queued requests in primary
   * untouched.
   */
  override fun onSuccess(result: Any?) {
    if (kind == 8) {
      FutureChains.propagate(true, primary as ResultFuture, secondary as Completer, ExecutorProvider.direct())
      return
    }
    (tertiary as PendingState).pendingFuture = null
  }

  /**
   * Calling this more times than µ removes from an empty list and throws.
   */
  override fun Í() {
    val stack = primary as ArrayList<Any?>
    tertiary = stack.removeAt(stack.size - 1)
  }

  /**
   * A negative index appends after all children; any other index is converted from a visible index
   * to a raw position by getOffset. The hidden bit is inserted before the view is added so the bit
   * set and the child list stay aligned. Attach listeners are notified from last to first.
   */
  fun addView(child: View, index: Int, hidden: Boolean) {
    val recyclerView = (secondary as RecyclerCallback).recyclerView
    val offset = if (index < 0) recyclerView.childCount else getOffset(index)
    (tertiary as BitBucket).insert(offset, hidden)
    if (hidden) {
      hideViewInternal(child)
    }
    recyclerView.addView(child, offset)
    val holder = RecyclerView.Ü(child)
    val adapter = recyclerView.à
    if (adapter != null && holder != null) {
      adapter.onViewAttached(holder)
    }
    val listeners = recyclerView.ð
    if (listeners != null) {
      for (i in listeners.size - 1 downTo 0) {
        (recyclerView.ð[i] as ChildAttachListener).onChildAttached(child)
      }
    }
  }

  /**
   * Reattaches a child that was temporarily detached. It throws unless the holder is detached or
   * ignored, then clears bit 0x100, which is the same bit detachViewFromParent sets with
   * addFlags(256).
   */
  fun attachViewToParent(child: View, index: Int, layoutParams: ViewGroup.LayoutParams, hidden: Boolean) {
    val recyclerView = (secondary as RecyclerCallback).recyclerView
    val offset = if (index < 0) recyclerView.childCount else getOffset(index)
    (tertiary as BitBucket).insert(offset, hidden)
    if (hidden) {
      hideViewInternal(child)
    }
    val holder = RecyclerView.Ü(child)
    if (holder != null) {
      if (!holder.isTemporarilyDetached() && !holder.shouldIgnore()) {
        throw IllegalArgumentException(
          "Called attach on a child which is not detached: " + holder + recyclerView.Ñ()
        )
      }
      holder.flags = holder.flags and 0x100.inv()
    }
    RecyclerView.`¢`(recyclerView, child, offset, layoutParams)
  }

  /**
   * Empties the stack and makes the root current again before calling ä on it.
   */
  fun clear() {
    (primary as ArrayList<Any?>).clear()
    tertiary = secondary as ue2_2
    (secondary as ue2_2).ä()
  }

  @Throws(IOException::class)
  override fun getImageType(): ImageHeaderParser.ImageType {
    // Kind 16 delegates to SupportUtils with the rewound buffer. Other kinds try each parser on a
    // fresh descriptor stream and return the first type that is not UNKNOWN, or UNKNOWN if none
    // gives one.
    if (kind == 16) {
      val buffer = ByteBuffers.rewind(secondary as ByteBuffer)
      return SupportUtils.typeFromBuffer(primary as ArrayList<*>, buffer)
    }
    val rewinder = tertiary as com.bumptech.glide.load.data.uc1_2
    val pool = secondary as ByteArrayPool
    val parsers = primary as ArrayList<*>
    val size = parsers.size
    for (i in 0 until size) {
      val parser = parsers[i] as HeaderParser
      var stream: RecyclableStream? = null
      val type: ImageHeaderParser.ImageType
      try {
        stream = RecyclableStream(FileInputStream(rewinder.ª().fileDescriptor), pool)
        type = parser.typeFromStream(stream)
      } finally {
        stream?.release()
        rewinder.ª()
      }
      if (type != ImageHeaderParser.ImageType.UNKNOWN) {
        return type
      }
    }
    return ImageHeaderParser.ImageType.UNKNOWN
  }

  /**
   * Drops the bit at the raw position first, then marks the holder with flag 256 and detaches it.
   * It throws if the child is already detached and not ignored.
   */
  fun detachViewFromParent(index: Int) {
    val offset = getOffset(index)
    (tertiary as BitBucket).remove(offset)
    val recyclerView = (secondary as RecyclerCallback).recyclerView
    val child = recyclerView.getChildAt(offset)
    if (child != null) {
      val holder = RecyclerView.Ü(child)
      if (holder != null) {
        if (holder.isTemporarilyDetached() && !holder.shouldIgnore()) {
          throw IllegalArgumentException("called detach on an already detached child " + holder + recyclerView.Ñ())
        }
        holder.addFlags(256)
      }
    }
    RecyclerView.`£`(recyclerView, offset)
  }

  /**
   * Matches on the parsed raw theme's name with a case-sensitive compare and skips models not
   * parsed yet. It returns the first match, or null.
   */
  fun findThemeByRawName(name: String): ThemeModel? {
    for (candidate in secondary as ArrayList<*>) {
      val model = candidate as ThemeModel
      val raw = model.rawTheme
      if (raw == null || !name.equals(raw.name)) {
        continue
      }
      return model
    }
    return null
  }

  /**
   * When the thread id equals ud4_2.`¢`, the value lives directly in tertiary. Other threads look
   * up their id in the map held by primary and get null when it is absent. Reads take no lock,
   * while setValue locks secondary.
   */
  fun getValue(): Any? {
    val threadId = ucd_2.`¤`()
    if (threadId == ud4_2.`¢`) {
      return tertiary
    }
    val map = (primary as AtomicReference<Any?>).get() as ud3_2
    val index = map.`¢`(threadId)
    if (index >= 0) {
      return map.`¤`[index]
    }
    return null
  }

  fun getChildAt(index: Int): View? {
    val offset = getOffset(index)
    return (secondary as RecyclerCallback).recyclerView.getChildAt(offset)
  }

  /**
   * Returns the visible count, which is all recycler children minus the hidden ones recorded in
   * primary. Example: 5 children with 2 hidden gives 3.
   */
  fun getChildCount(): Int {
    return (secondary as RecyclerCallback).recyclerView.childCount - (primary as ArrayList<*>).size
  }

  /**
   * Caches the group under the kind 10 lock. The group is rebuilt only on the first call or when
   * LocaleList.getDefault returns a different object from the cached one, compared by identity
   * rather than content.
   */
  fun getLocaleGroup(): LocaleGroup {
    val locales = LocaleList.getDefault()
    synchronized(tertiary as LockObject) {
      val cached = secondary as LocaleGroup?
      if (cached == null || locales !== primary) {
        val size = locales.size()
        val entries = ArrayList<Any?>(size)
        for (i in 0 until size) {
          entries.add(LocaleEntry(locales.get(i)))
        }
        val created = LocaleGroup(entries)
        primary = locales
        secondary = created
        return created
      }
      return cached
    }
  }

  // Maps a visible child index to its position among all children, skipping hidden ones.
  fun getOffset(index: Int): Int {
    if (index < 0) {
      return -1
    }
    val childCount = (secondary as RecyclerCallback).recyclerView.childCount
    // Example: with only raw position 1 hidden, index 1 starts at offset 1 and gets diff 0, then
    // skips the hidden slot and returns 2. An index at or past the number of visible children runs
    // out of positions and returns -1.
    var offset = index
    while (offset < childCount) {
      val bucket = tertiary as BitBucket
      // diff is the number of visible positions still missing before offset, so adding it moves
      // forward without skipping any visible child.
      val diff = index - (offset - bucket.countOnesBefore(offset))
      if (diff == 0) {
        while (bucket.isSet(offset)) {
          offset++
        }
        return offset
      }
      offset += diff
    }
    return -1
  }

  /**
   * These two raw accessors ignore hidden state, unlike getChildAt and getChildCount.
   */
  fun getUnfilteredChildAt(index: Int): View? {
    return (secondary as RecyclerCallback).recyclerView.getChildAt(index)
  }

  fun getUnfilteredChildCount(): Int {
    return (secondary as RecyclerCallback).recyclerView.childCount
  }

  fun hasGlyph(sequence: CharSequence, start: Int, end: Int, metadata: EmojiMetadata): Boolean {
    // The low two bits cache the result: 1 = no glyph, 2 = has glyph.
    if ((metadata.cacheFlags and 3) == 0) {
      // Copies the code units [start, end) into a per-thread builder that is reused across calls
      // and asks PaintGlyphs with the checker's paint. The result goes into the low bits while bit
      // 4 is kept, so later calls return from the cache.
      val checker = tertiary as GlyphChecker
      val item = metadata.getMetadataItem()
      val offset = item.offsetOf(8)
      if (offset != 0) {
        (item.buffer as ByteBuffer).getShort(offset + item.position)
      }
      val local = GlyphChecker.STRING_BUILDER as ThreadLocal<StringBuilder?>
      if (local.get() == null) {
        local.set(StringBuilder())
      }
      val builder = local.get() as StringBuilder
      builder.setLength(0)
      var i = start
      while (i < end) {
        builder.append(sequence[i])
        i++
      }
      val paint = checker.textPaint
      val text = builder.toString()
      val sdkInt = BuildVersion.sdkInt
      val found = PaintGlyphs.hasGlyph(paint, text)
      val kept = metadata.cacheFlags and 4
      metadata.cacheFlags = if (found) kept or 2 else kept or 1
    }
    return (metadata.cacheFlags and 3) == 2
  }

  /**
   * Records the view as hidden and saves its importantForAccessibility, or a pending value if one
   * is set, in the holder, then sets it to 4. When recyclerView.ß() is true, the change is queued
   * through the holder in Ě instead of being applied now.
   */
  fun hideViewInternal(child: View) {
    (primary as ArrayList<Any?>).add(child)
    val callback = secondary as RecyclerCallback
    val holder = RecyclerView.Ü(child)
    if (holder != null) {
      val pending = holder.pendingAccessibilityState
      val itemView = holder.itemView
      if (pending != -1) {
        holder.savedImportantForAccessibility = pending
      } else {
        val viewMap = ViewCompatState.viewMap
        holder.savedImportantForAccessibility = itemView.importantForAccessibility
      }
      val recyclerView = callback.recyclerView
      if (recyclerView.ß()) {
        holder.pendingAccessibilityState = 4
        recyclerView.Ě.add(holder)
        return
      }
      val viewMap = ViewCompatState.viewMap
      itemView.importantForAccessibility = 4
    }
  }

  /**
   * Wraps the reader in a fresh StreamInput on every call but sniffs only once. Once an extractor
   * is stored in secondary, later calls just swap the input and return without calling init again.
   */
  @Throws(UnrecognizedFormatException::class)
  fun prepare(
    reader: ByteReader,
    uri: Uri,
    responseHeaders: Map<String, *>,
    position: Long,
    length: Long,
    output: TrackOutputSink,
  ) {
    var i = 0
    val input = StreamInput(reader, position, length)
    tertiary = input
    if (secondary != null) {
      return
    }
    // The candidates are built while holding the factory's lock. They come in the order of the
    // MIME type's file type, then the URI's when it differs, then the rest of FILE_TYPE_ORDER, so
    // each type is added once.
    val extractors = synchronized(primary as ExtractorFactory) {
      val list = ArrayList<Any?>(14)
      val contentTypes = responseHeaders["Content-Type"] as List<*>?
      val mimeFileType = MediaChecks.fileTypeFromMimeType(
        if (contentTypes != null && !contentTypes.isEmpty()) contentTypes[0] as String? else null
      )
      if (mimeFileType != -1) {
        ExtractorFactory.addForFileType(mimeFileType, list)
      }
      val uriFileType = MediaChecks.fileTypeFromUri(uri)
      if (uriFileType != -1 && uriFileType != mimeFileType) {
        ExtractorFactory.addForFileType(uriFileType, list)
      }
      val order = ExtractorFactory.FILE_TYPE_ORDER
      for (j in 0 until 14) {
        val fileType = order[j]
        if (fileType != mimeFileType && fileType != uriFileType) {
          ExtractorFactory.addForFileType(fileType, list)
        }
      }
      list.toArray(arrayOfNulls<MediaExtractor>(list.size)) as Array<MediaExtractor>
    }
    // A single candidate is taken without sniffing.
    if (extractors.size != 1) {
      // Try each extractor in turn until one recognizes the stream.
      for (extractor in extractors) {
        try {
          if (extractor.sniff(input)) {
            secondary = extractor
            break
          }
        } catch (e: EOFException) {
          // Running out of input while sniffing means this extractor does not match.
        } finally {
          // Unless an extractor was chosen, the input must be back at its starting position. The
          // peek position is reset so that the next extractor sniffs from the start.
          MediaChecks.checkState(secondary != null || input.position == position)
          input.peekPosition = 0
        }
      }
      // When nothing matched, the error lists each candidate's simple class name, separated by
      // commas.
      if (secondary == null) {
        val sdkInt = MediaUtil.sdkInt
        val builder = StringBuilder()
        while (i < extractors.size) {
          builder.append(extractors[i].javaClass.simpleName)
          if (i < extractors.size - 1) {
            builder.append(", ")
          }
          i++
        }
        val names = builder.toString()
        val capacity = uee_2.`¢`(58, names)
        val message = StringBuilder(capacity).append("None of the available extractors (").append(names)
          .append(") could read the stream.").toString()
        throw UnrecognizedFormatException(message, uri)
      }
    } else {
      secondary = extractors[0]
    }
    (secondary as MediaExtractor).init(output)
  }

  /**
   * Parses the theme on first registration, then applies it. If a model with the same raw theme
   * name is already registered, that model is applied instead and the new one is not added.
   */
  @Throws(IOException::class, ParserConfigurationException::class, SAXException::class)
  fun registerTheme(model: ThemeModel) {
    synchronized(this) {
      if (model.theme == null) {
        val raw = ThemeReader.readTheme(model.source)
        model.rawTheme = raw
        model.theme = Theme.createFromRawTheme(raw, null)
      }
      val existing = findThemeByRawName(model.name)
      if (existing == null) {
        (secondary as ArrayList<Any?>).add(model)
        applyTheme(model)
        return
      }
      applyTheme(existing)
    }
  }

  /**
   * Fills the shared MeasureResult from the widget's behaviours and size, lets the measurer fill
   * in the measured values and copies them back. A side with behaviour 3, a positive ratio and
   * match default 4 is measured as behaviour 1. The result is the measurer's request for a solver
   * pass.
   */
  fun measureWidget(strategy: Int, widget: Widget, measurer: WidgetMeasurer): Boolean {
    val behaviour = widget.dimensionBehaviour
    val measure = secondary as MeasureResult
    measure.horizontalBehavior = behaviour[0]
    measure.verticalBehavior = behaviour[1]
    measure.horizontalDimension = widget.getWidth()
    measure.verticalDimension = widget.getHeight()
    measure.needsSolverPass = false
    measure.strategy = strategy
    val horizontalMatch = measure.horizontalBehavior == 3
    val verticalMatch = measure.verticalBehavior == 3
    val horizontalUseRatio = horizontalMatch && widget.dimensionRatio > 0.0f
    val verticalUseRatio = verticalMatch && widget.dimensionRatio > 0.0f
    val matchDefaults = widget.resolvedMatchDefaults
    if (horizontalUseRatio && matchDefaults[0] == 4) {
      measure.horizontalBehavior = 1
    }
    if (verticalUseRatio && matchDefaults[1] == 4) {
      measure.verticalBehavior = 1
    }
    measurer.measure(widget, measure)
    widget.setWidth(measure.measuredWidth)
    widget.setHeight(measure.measuredHeight)
    widget.hasBaseline = measure.measuredHasBaseline
    widget.baselineDistance = measure.measuredBaseline
    widget.hasBaseline = measure.measuredBaseline > 0
    measure.strategy = 0
    return measure.needsSolverPass
  }

  /**
   * An empty key delivers the list at once. Otherwise the pending item gets the detail, and gets
   * shownDetail only when AppPrefs says details are visible, and the list is delivered when the
   * last pending key is removed. Example: with keys a and b pending, the list is delivered after
   * b's call.
   */
  fun onDetailLoaded(key: String?, detail: String?) {
    val empty = TextUtils.isEmpty(key)
    val items = primary as ArrayList<*>
    val sink = tertiary as ResultSink
    if (empty) {
      sink.deliver(items)
      return
    }
    val pending = secondary as ConcurrentHashMap<Any?, Any?>
    val item = pending[key] as ListItem?
    if (item != null) {
      item.detail = detail
      item.hasDetail = !TextUtils.isEmpty(detail)
      item.shownDetail = if (AppPrefs.isDetailVisible()) item.detail else null
      pending.remove(key)
    }
    if (pending.size == 0) {
      sink.deliver(items)
    }
  }

  fun notifyChangesApplied() {
    val owner = (secondary as ue2_2).â
    owner?.Ñ()
  }

  /**
   * Walks the text through the emoji trie taken from the repository. It reports complete emoji to
   * callback until it reaches end or maxEmojis matches, or the callback returns false, and returns
   * callback.getResult().
   */
  fun process(
    sequence: CharSequence,
    start: Int,
    end: Int,
    maxEmojis: Int,
    replaceAll: Boolean,
    callback: EmojiMatchCallback,
  ): Any? {
    val machine = EmojiStateMachine((secondary as u130_2).Ö as EmojiNode)
    var index = start
    var codePoint = Character.codePointAt(sequence, index)
    var keepGoing = true
    var count = 0
    outer@ while (true) {
      val matchStart = index
      while (index < end && count < maxEmojis && keepGoing) {
        val children = machine.currentNode.children
        val node = if (children == null) null else children.get(codePoint) as EmojiNode?
        // 1 = no match, 2 = keep matching, 3 = emoji found
        val action: Int
        if (machine.state != 2) {
          if (node == null) {
            machine.reset()
            action = 1
          } else {
            machine.state = 2
            machine.currentNode = node
            machine.matchedCount = 1
            action = 2
          }
        } else if (node != null) {
          machine.currentNode = node
          machine.matchedCount++
          action = 2
        } else if (codePoint == 65038) {
          machine.reset()
          action = 1
        } else if (codePoint != 65039) {
          val current = machine.currentNode
          if (current.metadata != null) {
            if (machine.matchedCount == 1) {
              if (!machine.hasEmojiPresentation()) {
                machine.reset()
                action = 1
              } else {
                machine.flushNode = machine.currentNode
                machine.reset()
                action = 3
              }
            } else {
              machine.flushNode = current
              machine.reset()
              action = 3
            }
          } else {
            machine.reset()
            action = 1
          }
        } else {
          action = 2
        }
        machine.lastCodepoint = codePoint
        if (action != 1) {
          if (action != 2) {
            if (action != 3) {
              continue
            }
            // index still points at the code point that ended the match, so that code point starts
            // the next scan. With replaceAll false, an emoji the paint can already draw is
            // skipped.
            if (!replaceAll && hasGlyph(sequence, matchStart, index, machine.flushNode.metadata)) {
              continue@outer
            }
            keepGoing = callback.onMatch(sequence, matchStart, index, machine.flushNode.metadata)
            count++
            continue@outer
          }
          index = Character.charCount(codePoint) + index
          if (index < end) {
            codePoint = Character.codePointAt(sequence, index)
          }
          continue
        }
        // After a failed match, scanning restarts one code point after matchStart rather than
        // after the failing code point.
        index = Character.charCount(Character.codePointAt(sequence, matchStart)) + matchStart
        if (index < end) {
          codePoint = Character.codePointAt(sequence, index)
        }
        continue@outer
      }
      // A match still open when the text ends is reported under the same rules. The callback's
      // return value is ignored because scanning is over.
      if (machine.state == 2 && machine.currentNode.metadata != null &&
        (machine.matchedCount > 1 || machine.hasEmojiPresentation()) && count < maxEmojis && keepGoing &&
        (replaceAll || !hasGlyph(sequence, matchStart, index, machine.currentNode.metadata))
      ) {
        callback.onMatch(sequence, matchStart, index, machine.currentNode.metadata)
      }
      return callback.getResult()
    }
  }

  /**
   * Marks a PoolableItem as recycled and resets the instance, then returns whether the pool
   * accepted it.
   */
  fun release(instance: Any?): Boolean {
    if (instance is PoolableItem) {
      instance.getStateVerifier().recycled = true
    }
    (secondary as ObjectResetter).reset(instance)
    return (tertiary as ObjectPool).release(instance)
  }

  /**
   * Does nothing once the host has been collected. On the main thread it runs the runnable inline,
   * and on any other thread it posts it to the host.
   */
  fun runOnMainThread(runnable: Runnable) {
    val host = (primary as WeakReference<*>).get() as UiHost?
    if (host == null) {
      return
    }
    if (Looper.getMainLooper().thread == Thread.currentThread()) {
      runnable.run()
      return
    }
    host.post(runnable)
  }

  /**
   * The thread matching ud4_2.`¢` writes tertiary without locking. Other threads lock secondary,
   * then either overwrite their existing entry or store the map that `£` returns with the new
   * entry added.
   */
  fun setValue(value: Any?) {
    val threadId = ucd_2.`¤`()
    if (threadId == ud4_2.`¢`) {
      tertiary = value
      return
    }
    synchronized(secondary!!) {
      val map = (primary as AtomicReference<Any?>).get() as ud3_2
      val index = map.`¢`(threadId)
      if (index >= 0) {
        map.`¤`[index] = value
        return
      }
      (primary as AtomicReference<Any?>).set(map.`£`(threadId, value))
    }
  }

  /**
   * Looks up by model name first, then by raw theme name. An unknown name leaves the current theme
   * unchanged.
   */
  @Synchronized
  fun setTheme(name: String) {
    var found: ThemeModel? = null
    for (candidate in secondary as ArrayList<*>) {
      val model = candidate as ThemeModel
      if (model.name.equals(name)) {
        found = model
        break
      }
    }
    if (found != null) {
      applyTheme(found)
      return
    }
    val byRawName = findThemeByRawName(name)
    if (byRawName != null) {
      applyTheme(byRawName)
      return
    }
  }

  /**
   * Makes the model current and registers it if missing. It parses the model when needed and
   * rethrows any failure as RuntimeException, then passes the new current theme to every listener.
   */
  fun applyTheme(model: ThemeModel) {
    tertiary = model
    val themes = secondary as ArrayList<Any?>
    if (!themes.contains(model)) {
      themes.add(model)
    }
    if (model.theme == null) {
      try {
        val raw = ThemeReader.readTheme(model.source)
        model.rawTheme = raw
        model.theme = Theme.createFromRawTheme(raw, null)
      } catch (e: Exception) {
        throw RuntimeException(e)
      }
    }
    val current = tertiary as ThemeModel
    for (listener in primary as ArrayList<*>) {
      (listener as ThemeListener).onThemeChanged(current)
    }
  }

  /**
   * Clears the minimum sizes while the new width and height are set, then restores the old
   * minimums with negatives raised to 0. Finally it runs layout with the given pass on the
   * container in tertiary, which need not be the one passed in.
   */
  fun solveLinearSystem(container: WidgetContainer, pass: Int, width: Int, height: Int) {
    val minWidth = container.minWidth
    val minHeight = container.minHeight
    container.minWidth = 0
    container.minHeight = 0
    container.setWidth(width)
    container.setHeight(height)
    if (minWidth < 0) {
      container.minWidth = 0
    } else {
      container.minWidth = minWidth
    }
    if (minHeight < 0) {
      container.minHeight = 0
    } else {
      container.minHeight = minHeight
    }
    val layout = tertiary as WidgetContainer
    layout.pass = pass
    layout.layout()
  }

  /**
   * Acts only on views that hideViewInternal recorded. It restores the saved accessibility value,
   * queuing it through Ě when ß() is true, and resets the saved value to 0.
   */
  fun unhideViewInternal(child: View) {
    if ((primary as ArrayList<Any?>).remove(child)) {
      val callback = secondary as RecyclerCallback
      val holder = RecyclerView.Ü(child)
      if (holder != null) {
        val saved = holder.savedImportantForAccessibility
        val recyclerView = callback.recyclerView
        if (recyclerView.ß()) {
          holder.pendingAccessibilityState = saved
          recyclerView.Ě.add(holder)
        } else {
          val viewMap = ViewCompatState.viewMap
          holder.itemView.importantForAccessibility = saved
        }
        holder.savedImportantForAccessibility = 0
      }
    }
  }

  /**
   * Rebuilds the list from scratch with every child that has behaviour 3 on either axis, then
   * marks the dependency graph as needing a rebuild.
   */
  fun updateMatchConstraintWidgets(container: WidgetContainer) {
    val widgets = primary as ArrayList<Any?>
    widgets.clear()
    val size = container.children.size
    for (i in 0 until size) {
      val child = container.children[i] as Widget
      val behaviour = child.dimensionBehaviour
      if (behaviour[0] == 3 || behaviour[1] == 3) {
        widgets.add(child)
      }
    }
    container.dependencyGraph.needsRebuild = true
  }
}
