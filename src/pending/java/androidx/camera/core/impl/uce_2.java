/*
 * Runs one of many small, unrelated tasks on whatever thread or executor receives it, choosing the
 * task by the integer code in Ô and casting the two operands Õ and Ö to the types that case needs.
 * The tasks cover camera surface and session teardown, starting a capture session through a chain
 * of futures, moving saved images into place and updating the capture screen, an audio encoding
 * loop that feeds a muxer, and applying a batched player update. A few cases hand work on: case 21
 * queues an ImageSaver, case 22 queues a new instance with code 23 to deliver the saved URI, and
 * case 27 runs the blocking audio loop in ¢. Passing operands whose types do not match the chosen
 * case fails with a ClassCastException when run is called.
 */
package androidx.camera.core.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.TotalCaptureResult;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.ArrayMap;
import android.util.LongSparseArray;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;

import androidx.camera.view.PreviewView;
import androidx.compose.animation.core.u130_2;
import androidx.lifecycle.uda_2;

import com.bumptech.glide.ua4_2;
import com.google.android.exoplayer2.u106_2;
import com.google.android.exoplayer2.u10f_2;
import com.google.android.exoplayer2.u111_2;
import com.luck.lib.camerax.widget.CaptureLayout;

import bridge.CallbackRegistry;
import bridge.CameraSessionController;
import bridge.CaptureResultFilter;
import bridge.FrameCallback;
import bridge.FrameTimer;
import bridge.ImageSaveTarget;
import bridge.PendingCaptures;
import bridge.SessionCloser;
import app.bridge.TypedDelegate;
import bridge.UploadStateLambda;
import bridge.UseCaseManager;

import capture.AudioEncoderState;
import capture.CameraBinding;
import capture.CameraCallbackWrapper;
import capture.CameraError;
import capture.CaptureProcessor;
import capture.CaptureRequestHolder;
import capture.CapturedImage;
import capture.EventDispatcher;
import capture.ImageSaver;
import capture.PreviewEvent;
import capture.PreviewRequest;
import capture.PreviewSource;
import capture.ProcessedImage;
import capture.ResultBundle;
import capture.ResultHolder;
import capture.SaveResult;

import cameraview.CaptureHost;
import cameraview.PreviewController;
import cameraview.PreviewHolder;
import ui.AboutScreen;
import concurrent.FutureCompleter;
import app.device.AppUtils;
import dispatch.CaptureDispatch;
import futures.CallableFuture;
import futures.CallbackRunnable;
import futures.ChainedFuture;
import futures.CombinedFuture;
import futures.FutureUtils;
import app.holder.MultiHolder;
import locks.ScopedLock;
import preview.PreviewBinding;
import processing.YuvToJpegProcessor;
import recording.RecordCallback;
import screen.CaptureScreen;
import session.SessionFunction;
import session.StreamState;
import tasks.FutureAdapter;
import util.PlayerChecks;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeoutException;

/**
 * Instances hold no state beyond the three final fields, so the same object may be run more than
 * once; whether that is harmless depends on the case chosen.
 */
public final class uce_2 implements Runnable {
    /**
     * Task code read by run; codes 0 to 28 have their own case and every other value, including
     * negatives, falls through to the default branch.
     */
    public final int Ô;
    /**
     * First operand; its type depends on Ô, for example a DeferrableSurface for code 0 or an
     * ImageSaver for codes 22 and 23.
     */
    public final Object Õ;
    /**
     * Second operand; some cases allow it to be null (code 18, or the URI in code 23) and others
     * cast and use it directly.
     */
    public final Object Ö;

    /**
     * Stores the operands without checking them; type mismatches only appear later, when run casts
     * them.
     */
    public uce_2(int taskId, Object target, Object argument) {
        this.Ô = taskId;
        this.Õ = target;
        this.Ö = argument;
    }

    /**
     * Pumps audio from state.audioRecord into state.encoder and drains encoded output into the
     * shared muxer until an end-of-stream output buffer is seen or state.isRunning turns false,
     * then stops both and sets state.finished. The muxer is shared with the video side, so every
     * addTrack, start and writeSampleData happens under state.muxerLock.
     */
    private final void ¢() {
        AudioEncoderState state = (AudioEncoderState) Õ;
        ImageSaveTarget callback = (ImageSaveTarget) Ö;

        boolean endOfStream = false;
        // Timestamp of the last accepted output sample; starting at 0 means the first sample must
        // have a positive time to be accepted.
        long prevPresentationTimeUs = 0;

        while (!endOfStream && state.isRunning) {

            // A stop request is consumed here and turns isRunning false, but the rest of this pass
            // still runs, so the next queued input carries the end-of-stream flag before the outer
            // loop ends.
            if (state.stopRequested.get()) {
                state.stopRequested.set(false);
                state.isRunning = false;
            }

            // While either object is still null the pass skips reading and draining entirely and
            // loops again straight away; only the stop check above still takes effect.
            if (state.encoder == null || state.audioRecord == null) {
                continue;
            }

            try {
                // A timeout of -1 makes this wait until the codec frees an input buffer, so the
                // thread can block here rather than spin.
                int index = state.encoder.dequeueInputBuffer(-1);
                if (index >= 0) {
                    ByteBuffer buffer = state.encoder.getInputBuffer(index);
                    buffer.clear();
                    // Reads at most state.readSize bytes; a result of 0 or less leaves this buffer
                    // unqueued.
                    int length = state.audioRecord.read(buffer, state.readSize);
                    if (length > 0) {
                        // Input time is taken from the clock in microseconds, e.g. 5,000,000,000
                        // ns becomes 5,000,000 us; the flag is end-of-stream only once isRunning
                        // has turned false.
                        state.encoder.queueInputBuffer(
                                index,
                                0,
                                length,
                                System.nanoTime() / 1000,
                                state.isRunning ? 0 : MediaCodec.BUFFER_FLAG_END_OF_STREAM
                        );
                    }
                }
            } catch (MediaCodec.CodecException e) {
                // Codec errors on the input side are passed to ua4_2.Ú and the pass goes on to
                // drain output anyway.
                ua4_2.Ú("VideoCapture", "audio dequeueInputBuffer CodecException " + e.getMessage());
            } catch (IllegalStateException e) {
                ua4_2.Ú("VideoCapture", "audio dequeueInputBuffer IllegalStateException " + e.getMessage());
            }
            int index;
            while (true) {
                // A timeout of 0 returns at once, so draining never waits for the encoder.
                index = state.encoder.dequeueOutputBuffer(state.bufferInfo, 0);
                // The muxer can start only when both audio and video tracks exist; whichever
                // thread adds the second track is the one that starts it, and muxerStarted tells
                // the other side that writing is allowed.
                if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    synchronized (state.muxerLock) {
                        state.audioTrackIndex = state.muxer.addTrack(state.encoder.getOutputFormat());
                        if (state.audioTrackIndex >= 0 && state.videoTrackIndex >= 0) {
                            ua4_2.Ú("VideoCapture", "MediaMuxer start on audio encoder thread.");
                            state.muxer.start();
                            state.muxerStarted.set(true);
                        }
                    }
                } else if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
                    // Timed out. Just wait until we got buffers from decoder.
                } else {
                    // Only frames newer than the last handled one are written.
                    if (state.bufferInfo.presentationTimeUs > prevPresentationTimeUs) {
                        ByteBuffer buffer = state.encoder.getOutputBuffer(index);

                        // Moves the read position to the sample's offset so the write starts at
                        // the encoded data rather than at byte 0.
                        buffer.position(state.bufferInfo.offset);

                        // Samples that arrive before the muxer has started are released below
                        // without being written, so early audio is dropped rather than buffered.
                        if (state.muxerStarted.get()) {
                            try {
                                // Empty samples and samples with a non-positive time are skipped;
                                // such a sample's time still becomes prevPresentationTimeUs below.
                                if (state.bufferInfo.size <= 0 || state.bufferInfo.presentationTimeUs <= 0) {
                                    ua4_2.Ú("VideoCapture", "mAudioBufferInfo size: " + state.bufferInfo.size + " presentationTimeUs: " + state.bufferInfo.presentationTimeUs);
                                } else {
                                    synchronized (state.muxerLock) {
                                        // firstSampleWritten flips to true only once, so the
                                        // message on the next line is sent only for the first
                                        // written sample.
                                        if (!state.firstSampleWritten.get()) {
                                            ua4_2.Ú("VideoCapture", "First audio sample written.");
                                            state.firstSampleWritten.set(true);
                                        }
                                        state.muxer.writeSampleData(state.audioTrackIndex, buffer, state.bufferInfo);
                                    }
                                }
                            } catch (Exception e) {
                                ua4_2.Ñ("VideoCapture", "audio error:size=" + state.bufferInfo.size + "/offset=" + state.bufferInfo.offset + "/timeUs=" + state.bufferInfo.presentationTimeUs);
                                e.printStackTrace();
                            }
                        }

                        // The buffer is given back only after writeSampleData has read it, since
                        // the codec may reuse it once released.
                        state.encoder.releaseOutputBuffer(index, false);
                        // End of stream is taken from the output flags, which carry the
                        // end-of-stream flag that was set on the input side.
                        endOfStream = (state.bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                        // Only samples newer than the previous one advance this value; e.g. with
                        // prev at 1000 a sample at 900 takes the drop branch and prev stays 1000.
                        prevPresentationTimeUs = state.bufferInfo.presentationTimeUs;
                    } else {
                        ua4_2.ê("VideoCapture", "Drops frame, current frame's timestamp " + state.bufferInfo.presentationTimeUs
                                + " is earlier that last frame " + prevPresentationTimeUs);
                        // Dequeue the frame without rendering it.
                        state.encoder.releaseOutputBuffer(index, false);
                    }
                }
                // Any negative index ends the drain, including a format change, so after adding
                // the track control goes back to reading input before more output is pulled.
                if (index < 0) {
                    break;
                }
                if (endOfStream) {
                    break;
                }
            }
        }

        // Both stops are attempted in turn; a failure in the first is reported through
        // callback.reportError with code 1 and does not prevent the encoder stop.
        try {
            ua4_2.Ú("VideoCapture", "audioRecorder stop");
            state.audioRecord.stop();
        } catch (IllegalStateException e) {
            callback.reportError(
                    1,
                    e,
                    "Audio recorder stop failed!");
        }

        try {
            state.encoder.stop();
        } catch (IllegalStateException e) {
            callback.reportError(
                    1,
                    e,
                    "Audio encoder stop failed!");
        }

        ua4_2.Ú("VideoCapture", "Audio encode thread end");
        // Set last, after both stops, so code waiting on finished sees the recorder and encoder
        // already stopped.
        state.finished.set(true);
    }

    @Override
    public final void run() {
        // Each case casts Õ and Ö to its own types; codes without a case go to the default branch
        // at the end.
        switch (Ô) {
            case 0: {
                // get() blocks until deferrableSurface.ª completes, and only then is ª called with
                // the value returned by decrementAndGet on the static counter Â and the current
                // value of Á.
                DeferrableSurface deferrableSurface = (DeferrableSurface) Õ;
                final String stackTraceString = (String) Ö;
                try {
                    deferrableSurface.ª.get();
                    deferrableSurface.ª(
                            DeferrableSurface.Â.decrementAndGet(),
                            DeferrableSurface.Á.get(),
                            "Surface terminated");
                } catch (Exception e) {
                    // If the wait throws, the stack trace string passed in as Ö is included in the
                    // message, then an IllegalArgumentException wrapping the cause is thrown with
                    // ¤ and £ read while holding ¢.
                    ua4_2.Ñ(
                            "DeferrableSurface",
                            "Unexpected surface termination for "
                                    + deferrableSurface
                                    + "\nStack Trace:\n"
                                    + stackTraceString);
                    synchronized (deferrableSurface.¢) {
                        throw new IllegalArgumentException(
                                String.format(
                                        "DeferrableSurface %s [closed: %b, use_count: %s] terminated with"
                                                + " unexpected exception.",
                                        deferrableSurface,
                                        deferrableSurface.¤,
                                        deferrableSurface.£), e);
                    }
                }
                break;
            }
            case 1: {
                // Runs after the pending surface list has had its time; if the list already
                // completed nothing happens, otherwise the completer in Ö is failed and the
                // combined future is cancelled with interruption allowed.
                CombinedFuture combinedFutureA = (CombinedFuture) Õ;
                // Fail the pending surface list if it has not completed in time.
                if (!combinedFutureA.delegate.isDone()) {
                    TimeoutException timeoutException =
                            new TimeoutException("Cannot complete surfaceList within 5000");
                    FutureCompleter deferred = (FutureCompleter) Ö;
                    deferred.setException(timeoutException);
                    combinedFutureA.cancel(true);
                }
                break;
            }
            case 2: {
                // Hands the check in Ö to lifecycleRegistry.À, taking the registry from the
                // binding's Ö field.
                retrofit2.ue2_2 lifecycleBinding = (retrofit2.ue2_2) Õ;
                udf_2 check = (udf_2) Ö;

                uda_2 lifecycleRegistry =
                        (uda_2) lifecycleBinding.Ö;
                lifecycleRegistry.À(check);
                break;
            }
            case 3: {
                // Does nothing unless check.Ô is true; the camera state then chooses between
                // tearing down a pending start and beginning a new one.
                udf_2 check = (udf_2) Õ;
                if (check.Ô.get()) {
                    final ue0_2 cameraInternal = (ue0_2) Ö;
                    CameraSessionController controller = check.Õ;

                    uc4_2 cameraState = cameraInternal.¢;

                    if (cameraState == uc4_2.CLOSING ||
                            cameraState == uc4_2.CLOSED ||
                            cameraState == uc4_2.RELEASING ||
                            cameraState == uc4_2.RELEASED) {

                        // In any closing or closed state the stream goes idle and a start in
                        // progress is abandoned by cancelling its future without interrupting it
                        // and clearing the reference.
                        controller.setStreamState(StreamState.IDLE);
                        if (controller.starting) {
                            controller.starting = false;
                            Future future = (CallableFuture) controller.pendingFuture;
                            if (future != null) {
                                future.cancel(/*mayInterruptIfRunning=*/ false);
                                controller.pendingFuture = null;
                            }
                        }

                    } else if (
                            (cameraState == uc4_2.OPENING ||
                                    cameraState == uc4_2.OPEN ||
                                    cameraState == uc4_2.PENDING_OPEN)
                                    && !controller.starting) {

                        // A new session start is chained only when the camera is opening, open or
                        // pending open and no start is already running.
                        controller.setStreamState(StreamState.IDLE);

                        // Shared between the first step and the completion holder, so the
                        // completion step sees what the first step added.
                        ArrayList frameNumbers = new ArrayList<>();
                        UploadStateLambda uploadState =
                                (UploadStateLambda) controller.uploadState;

                        // Run the session steps in order and clean up once the chain completes.
                        CallableFuture future = CallableFuture.fromCallable(FutureAdapter.executeCall(
                                new ud2_2(
                                        controller,
                                        uploadState,
                                        frameNumbers)));

                        // The first step's result passes through SessionFunction and then
                        // TypedDelegate with code 6, each on the executor from
                        // AboutScreen.getCachedInstanceA, so the steps run in that order.
                        ChainedFuture future2 = FutureUtils.transform(future, new SessionFunction(controller), AboutScreen.getCachedInstanceA());

                        CallableFuture chainedFuture =
                                FutureUtils.transform(future2,
                                        new TypedDelegate(6,
                                                new SessionFunction(controller)),
                                        AboutScreen.getCachedInstanceA());

                        // Kept on the controller so the closing branch above can cancel this chain
                        // if the camera closes first.
                        controller.pendingFuture = chainedFuture;
                        MultiHolder onComplete = new MultiHolder(9,
                                controller,
                                frameNumbers,
                                uploadState,
                                false);
                        // The completion holder runs once the whole chain finishes, successfully
                        // or not, via a CallbackRunnable on the same executor.
                        chainedFuture.addListener(new CallbackRunnable(0, chainedFuture, onComplete),
                                AboutScreen.getCachedInstanceA());

                        // Set only after the chain is built, so a later open-state call with
                        // starting true takes neither branch and does not start a second chain.
                        controller.starting = true;
                    }
                }
                break;
            }

            case 4:
                AboutScreen.applyTranslationResponses((androidx.compose.ui.contentcapture.ub5_2) Õ, (LongSparseArray) Ö);
                break;

            case 5: {
                // Subtracts playbackUpdate.¤ from playerInternal.û and keeps the result; e.g. û of
                // 3 and ¤ of 1 leave 2, so the update is stored but not applied yet.
                com.google.android.exoplayer2.udd_2 playbackUpdate = (com.google.android.exoplayer2.udd_2) Ö;
                com.google.android.exoplayer2.ud9 playerInternal = (com.google.android.exoplayer2.ud9) Õ;
                int pendingOperationCount = playerInternal.û -= playbackUpdate.¤;
                if (playbackUpdate.¥) {
                    playerInternal.ü = playbackUpdate.ª;
                    playerInternal.ý = true;
                }

                if (playbackUpdate.µ) {
                    playerInternal.þ = playbackUpdate.º;
                }

                // The stored values are applied only when the count reaches exactly 0.
                if (pendingOperationCount == 0) {
                    u111_2 newTimeline = playbackUpdate.£.¢;

                    // When the old timeline's È() was false and the new one's is true, Ę is reset
                    // to -1 and ę to 0.
                    if (!playerInternal.ė.¢.È() && newTimeline.È()) {
                        playerInternal.Ę = -1;
                        playerInternal.ę = 0L;
                    }
                    if (!newTimeline.È()) {
                        List timelines = Arrays.asList(((u106_2) newTimeline).Ü);
                        // Requires one timeline per entry in ç before copying each timeline into
                        // the entry at the same index; a size mismatch fails the check.
                        PlayerChecks.checkArgument(timelines.size() == playerInternal.ç.size());
                        for (int i = 0; i < timelines.size(); i++) {
                            ((com.google.android.exoplayer2.ud8_2) playerInternal.ç.get(i)).£ = (u111_2) timelines.get(i);
                        }
                    }

                    boolean positionDiscontinuity = false;
                    long actualPositionUs;
                    // A position discontinuity is only considered when ý was set by an earlier
                    // update in this batch.
                    if (playerInternal.ý) {
                        positionDiscontinuity =
                                !playbackUpdate.£.£.equals(playerInternal.ė.£)
                                        || playbackUpdate.£.¥ != playerInternal.ė.Ë;
                        if (positionDiscontinuity) {
                            if (newTimeline.È() || playbackUpdate.£.£.isAd()) {
                                actualPositionUs = playbackUpdate.£.¥;
                            } else {
                                com.google.android.exoplayer2.ufd_2 periodInfo = playbackUpdate.£;
                                long startPositionUs = periodInfo.¥;
                                u10f_2 period = playerInternal.æ;
                                newTimeline.º(periodInfo.£.uid, period);
                                // Adds the period's Ù, filled in by º for this uid, to the start
                                // position; e.g. 2,000,000 plus 500,000 gives 2,500,000.
                                actualPositionUs = startPositionUs + period.Ù;
                            }
                        } else {
                            actualPositionUs = -9223372036854775807L;
                        }
                    } else {
                        actualPositionUs = -9223372036854775807L;
                    }
                    // ý is cleared before é is called, so the next batch starts without a pending
                    // discontinuity.
                    playerInternal.ý = false;
                    playerInternal.é(
                            playbackUpdate.£,
                            1,
                            playerInternal.þ,
                            false,
                            positionDiscontinuity,
                            playerInternal.ü,
                            actualPositionUs,
                            -1);
                }
                break;
            }

            case 6: {
                // Calls message.¢.£ with ¥ and ª, then message.£(true) in the finally block, so
                // that call runs even when delivery throws.
                com.google.android.exoplayer2.u105_2 message = (com.google.android.exoplayer2.u105_2) Ö;
                try {
                    if (false) {
                        throw (com.google.android.exoplayer2.uc6_2) null;
                    }
                    synchronized (message) {}
                    try {
                        message.¢.£(message.¥, message.ª);
                    } finally {
                        message.£(true);
                    }
                } catch (com.google.android.exoplayer2.uc6_2 e) {
                    // A uc6_2 raised during delivery is passed to PlayerChecks.logError and
                    // rethrown as an unchecked RuntimeException on this thread.
                    PlayerChecks.logError(
                            "ExoPlayerImplInternal",
                            "Unexpected error delivering message on external thread.",
                            e);
                    throw new RuntimeException(e);
                }
                break;
            }

            case 7: {
                // The lock is released in the finally block, so it is freed even if the runnable
                // throws.
                Runnable funcToCall = (Runnable) Ö;
                ScopedLock lock = (ScopedLock) Õ;
                try {
                    funcToCall.run();
                } finally {
                    lock.release();
                }
                break;
            }

            case 8: {
                // Removes the holder from both the entries set and the map so the two stay in
                // step.
                FrameTimer frameTimer = (FrameTimer) Õ;
                CallbackRegistry registry = frameTimer.registry;

                ub5_2 listenerHolder = (ub5_2) Ö;
                ((HashSet) registry.entries).remove(listenerHolder);
                ((ArrayMap) registry.map).remove(listenerHolder);
                break;
            }

            case 9: {
                // The elapsed time is read once here, when the task runs, and passed into
                // FrameCallback; its result completes the FutureCompleter in Ö.
                final FrameTimer frameTimerA = (FrameTimer) Õ;
                final long frameNumberA = frameTimerA.elapsedNanos();

                FutureUtils.addCallback(true, FutureAdapter.executeCall(new FrameCallback(
                        frameTimerA, frameNumberA)), (FutureCompleter) Ö, AboutScreen.getCachedInstanceA());
                break;
            }

            case 10: {
                // Passes the binding to registryB.£; no other work is done.
                retrofit2.ue2_2 binding = (retrofit2.ue2_2) Ö;
                ub5_2 registryB = (ub5_2) Õ;
                registryB.£(binding);
                break;
            }

            case 11: {
                // Passes the entry to registryC.¤; no other work is done.
                uba_2 entry = (uba_2) Ö;
                ub5_2 registryC = (ub5_2) Õ;
                registryC.¤(entry);
                break;
            }
            case 12: {
                // Matching captures are collected first and removed afterwards, because removing
                // from the HashSet while iterating over it would throw
                // ConcurrentModificationException; one result can clear several pending captures.
                PendingCaptures pendingCaptures = (PendingCaptures) Õ;
                HashSet<CaptureResultFilter> toRemove = new HashSet<>();
                HashSet captures = (HashSet) pendingCaptures.captures;
                TotalCaptureResult result = (TotalCaptureResult) Ö;

                for (CaptureResultFilter pending : (HashSet<CaptureResultFilter>) captures) {
                    if (pending.matches(result)) {
                        toRemove.add(pending);
                    }
                }

                if (!toRemove.isEmpty()) {
                    captures.removeAll(toRemove);
                }

                break;
            }

            // The Surface is released before the SurfaceTexture behind it.
            case 13:
                ((Surface) this.Õ).release();
                ((SurfaceTexture) this.Ö).release();
                break;

            case 14: {
                // The entry's ¤ flag is cleared and the entry is removed only if its £ flag is
                // also false; updateStates runs in all cases, even when the id is unknown.
                UseCaseManager manager = (UseCaseManager) Õ;
                String useCaseId = (String) Ö;

                manager.log("Use case " + useCaseId + " INACTIVE", null);

                // Drop the entry once it is neither active nor attached.
                LinkedHashMap useCases = (LinkedHashMap) manager.state.useCases;
                if (useCases.containsKey(useCaseId)) {
                    uf3_2 entry = (uf3_2) useCases.get(useCaseId);
                    entry.¤ = false;

                    if (!entry.£) {
                        useCases.remove(useCaseId);
                    }
                }

                manager.updateStates();
                break;
            }

            case 15:
                ((SessionCloser) this.Õ).closeWith((FutureCompleter) this.Ö);
                break;

            case 16: {
                // getClass throws NullPointerException if Õ is null, before the result reaches
                // udb_2.¤.
                final SaveResult saveResult = (SaveResult) Õ;
                saveResult.getClass();
                ((udb_2) Ö).¤(saveResult);
                break;
            }

            case 17: {
                // Pairs a captured image with the pending request, hands it to the listener and
                // clears the request, so each request is used for only one image.
                CaptureProcessor processor = (CaptureProcessor) this.Õ;

                final CapturedImage fullImage = (CapturedImage) this.Ö;

                int fullW = fullImage.width();
                int fullH = fullImage.height();

                Size fullSize = new Size(fullW, fullH);

                // Throws NullPointerException if no request is pending.
                processor.request.getClass();

                // Only the first key of the config values is used; an empty map makes next() throw
                // NoSuchElementException, and a null id fails the getClass check below.
                String contextKey = (String) processor.request.config().values.keySet().iterator().next();

                Integer contextId = (Integer) processor.request.config().values.get(contextKey);
                contextId.getClass();

                CaptureRequestHolder heldRequest = processor.request;
                ProcessedImage processedImage = new ProcessedImage(
                        fullImage,
                        fullSize,
                        heldRequest);
                // Cleared after the request has been wrapped in processedImage, so the listener
                // still receives it while the processor no longer holds it.
                processor.request = null;

                List<Integer> ids = Collections.singletonList(contextId);
                ResultBundle resultBundle = new ResultBundle(ids, contextKey);
                resultBundle.attach(processedImage);

                processor.listener.onResult(resultBundle);
                break;
            }

            case 18: {
                // proxyA must be non-null, while proxyB is optional and skipped when null.
                uc8_2 proxyA = (uc8_2) this.Õ;
                uc8_2 proxyB = (uc8_2) this.Ö;

                proxyA.Ì();

                if (proxyB != null) {
                    proxyB.Ì();
                }
                break;
            }

            case 19: {
                // On API levels below 26 this case does nothing.
                YuvToJpegProcessor yuvProcesser = (YuvToJpegProcessor) this.Õ;
                CaptureProcessor processor = (CaptureProcessor) this.Ö;

                if (Build.VERSION.SDK_INT >= 26) {
                    synchronized (yuvProcesser.lock) {
                        // closed is set only once; the image is closed at once when no processing
                        // is in progress, otherwise closing is left until processing completes.
                        if (!yuvProcesser.closed) {
                            yuvProcesser.closed = true;

                            // Close immediately if not processing
                            if (yuvProcesser.processing == 0 && yuvProcesser.image != null) {
                                ua4_2.Î("YuvToJpegProcessor", "No processing in progress. Closing immediately.");
                                yuvProcesser.image.close();
                            } else {
                                ua4_2.Î("YuvToJpegProcessor", "close() called while processing. Will close after completion.");
                            }
                        }
                    }

                    // The pending save result is released and then closed, and skipped when there
                    // is none.
                    SaveResult savedResult = processor.saveResult;
                    if (savedResult != null) {
                        savedResult.release();
                        processor.saveResult.close();
                    }
                }
                break;
            }

            case 20: {
                // Reports error code 4 through the listener's callback holder, with the binding's
                // string form in the message; getClass fails first if the binding is null.
                CameraBinding binding = (CameraBinding) this.Õ;
                CaptureDispatch listenerWrapper = (CaptureDispatch) this.Ö;

                binding.getClass();
                ((u130_2) listenerWrapper.callbackHolder).ê(new CameraError(
                        4,
                        "Not bound to a valid Camera [" + binding + "]",
                        null));
                break;
            }

            case 21: {
                // Queues an ImageSaver on the binding's executor, taking the request id from the
                // processed image and the target, rotation and callback executor from the
                // dispatch.
                CameraCallbackWrapper wrapper = (CameraCallbackWrapper) this.Õ;
                CaptureDispatch dispatch = wrapper.dispatch;

                CameraBinding binderA = (CameraBinding) dispatch.camera;

                binderA.executor.execute(new ImageSaver(
                        (ProcessedImage) this.Ö,
                        (ImageSaveTarget) dispatch.saveTarget,
                        ((ProcessedImage) this.Ö).request.id(),
                        dispatch.rotation,
                        (Executor) dispatch.callbackExecutor,
                        binderA.dispatcher,
                        (SaveResult) dispatch.saveResult));
                break;
            }

            case 22: {
                // Replaces any existing destination with the temp file and reports either a
                // failure with code 1 or success through a new task with code 23.
                ImageSaver imageSaver = (ImageSaver) this.Õ;
                File tempFile = (File) this.Ö;
                ImageSaveTarget saveTarget = imageSaver.saveTarget;

                boolean failed = false;
                String errorMessage = null;
                Exception exception = null;
                Uri uri = null;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // Move the temp file to the destination.
                    File destinationFile = (File) saveTarget.file;
                    // The destination is deleted first so renameTo can move the temp file into its
                    // place.
                    if (destinationFile.exists()) {
                        destinationFile.delete();
                    }
                    // A failed rename marks the save as failed, but the URI is still built; it is
                    // not used because the failure branch runs instead.
                    if (!tempFile.renameTo(destinationFile)) {
                        failed = true;
                        errorMessage = "Failed to rename file.";
                    }
                    uri = Uri.fromFile(destinationFile);

                } catch (IOException e) {
                    failed = true;
                    errorMessage = "Failed to write destination file.";
                    exception = e;
                } catch (IllegalArgumentException e) {
                    failed = true;
                    errorMessage = "Failed to write destination file.";
                    exception = e;
                } finally {
                    // Runs whether or not the move worked; after a successful rename the temp path
                    // no longer exists, so only a failed save leaves something here to delete.
                    tempFile.delete();
                }

                if (failed) {
                    imageSaver.reportFailure(1, exception, errorMessage);
                } else {

                    try {
                        // The URI is delivered on imageSaver.executor as code 23; if that executor
                        // rejects the task, a message is passed to ua4_2.Ñ and no callback is run.
                        imageSaver.executor.execute(new uce_2(
                                23,
                                imageSaver,
                                uri));
                    } catch (RejectedExecutionException ex) {
                        ua4_2.Ñ("ImageSaver", "Application executor rejected executing OnImageSavedCallback.onImageSaved callback. Skipping.");
                    }
                }
                break;
            }

            case 23: {
                // Updates the capture screen with the saved image, but only when the URI is
                // non-null and all three weak references still point to live objects; if any was
                // cleared nothing happens.
                ImageSaver imageSaver = (ImageSaver) this.Õ;
                u130_2 holder = (u130_2) imageSaver.holder.captureViewHolder;
                Uri resultUri = (Uri) this.Ö;

                if (resultUri != null) {
                    WeakReference<CaptureLayout> layoutRef = (WeakReference) holder.Õ;
                    if (layoutRef.get() != null) {
                        WeakReference<ImageView> imageRef = (WeakReference) holder.Ù;
                        if (imageRef.get() != null) {
                            WeakReference<CaptureScreen> screenRef = (WeakReference) holder.Ö;
                            if (screenRef.get() != null) {
                                // The ImageView's context is cast to Activity, so a view created
                                // with another kind of context throws ClassCastException here.
                                Activity act = (Activity) imageRef.get().getContext();
                                Intent intent = act.getIntent();
                                intent.putExtra(MediaStore.EXTRA_OUTPUT, resultUri);

                                // Content URIs keep their full string, others are reduced to a
                                // file path; the line below turns either back into a Uri, so both
                                // forms end up as a Uri the ImageView can load.
                                String path = AppUtils.isContentUri(resultUri.toString()) ? resultUri.toString() : resultUri.getPath();

                                CaptureLayout layout = layoutRef.get();

                                // Re-enable the capture button
                                layout.setButtonCaptureEnabled(true);

                                CaptureScreen screen = screenRef.get();
                                ImageView preview = imageRef.get();

                                CaptureHost host = (CaptureHost) screen;

                                host.getClass();

                                Context ctx = preview.getContext();
                                preview.setImageURI(AppUtils.isContentUri(path) ? Uri.parse(path) : Uri.fromFile(new File(path)));
                                preview.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
                break;
            }

            case 24: {
                // getClass throws NullPointerException if Õ is null, before the holder reaches
                // udb_2.¤.
                final ResultHolder holder1 = (ResultHolder) this.Õ;
                holder1.getClass();
                ((udb_2) Ö).¤(holder1);
                break;
            }

            case 25: {
                // Forwards the preview event in Ö to the dispatcher's onPreview.
                EventDispatcher e = (EventDispatcher) this.Õ;

                e.onPreview((PreviewEvent) this.Ö);
                break;
            }

            case 26: {
                // Passes the source's current request to udb_2.¤.
                PreviewRequest req = ((PreviewSource) this.Õ).request;
                ((udb_2) Ö).¤(req);
                break;
            }

            case 27:
                // Runs the audio loop on the current thread, so run does not return until encoding
                // has finished.
                ¢();
                break;

            case 28: {
                // Shows the recorded video only if recording lasted at least the minimum duration.
                RecordCallback recordCallback = (RecordCallback) ((ImageSaveTarget) this.Õ).owner;
                final SaveResult saveResultB = (SaveResult) this.Ö;

                PreviewHolder holderA = (PreviewHolder) recordCallback.holder;
                PreviewController controllerA = holderA.controller;

                int minDurationMs = controllerA.minDurationMs;
                // A minimum of 0 or less means 1500 ms; e.g. minDurationMs of 0 and elapsedMs of
                // 1200 gives 1200 < 1500, so nothing is shown.
                long minDuration = minDurationMs <= 0 ? 1500L : minDurationMs;
                if (controllerA.elapsedMs >= minDuration) {

                    Uri resultUriA = (Uri) saveResultB.uri;
                    // A null URI also leaves the views unchanged.
                    if (resultUriA != null) {
                        controllerA.activity.getIntent().putExtra(MediaStore.EXTRA_OUTPUT, resultUriA);

                        String path = AppUtils.isContentUri(resultUriA.toString()) ? resultUriA.toString() : resultUriA.getPath();

                        PreviewController previewController = holderA.controller;
                        previewController.textureView.setVisibility(View.VISIBLE);
                        previewController.imageView.setVisibility(View.GONE);
                        // Playback is set up now if the texture is ready; otherwise
                        // surfaceTextureListener is installed so setup can happen once the surface
                        // becomes available.
                        if (previewController.textureView.isAvailable()) {
                            PreviewController.setupSurface(
                                    previewController,
                                    path);
                        } else {
                            previewController.textureView.setSurfaceTextureListener(previewController.surfaceTextureListener);
                        }
                    }
                }
                break;
            }

            default: {
                // Handles any code without its own case by sending the event in Ö to the
                // PreviewView's Ü dispatcher.
                final PreviewBinding binding1 = (PreviewBinding) this.Õ;
                final PreviewView view = (PreviewView) binding1.previewView;
                view.Ü.dispatch((PreviewEvent) this.Ö);
            }
        }
    }
}
