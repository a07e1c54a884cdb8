/*
 * Exercises the small utility classes under Robolectric: signature hashing, base64 audio files,
 * browser links, timers and tickers, clipboard copies, date checks and formatting, debounce and
 * throttle wrappers, link spans and recording file names. The time-based helpers deliver through
 * the main looper. Each of those tests advances that looper's clock with
 * ShadowLooper.idleMainLooper and then checks what has run by that moment. Several tests set the
 * default Locale or TimeZone first so that the formatted output is fixed.
 */
package com.galnodor.utils

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.Signature
import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.view.View
import androidx.core.content.ContextCompat
import android.content.pm.SigningInfo
import com.galnodor.R
import com.galnodor.models.RecordingInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.security.MessageDigest
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimeZone
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class UtilsTest {

    /**
     * Application context from Robolectric; tests that need an activity build one themselves.
     */
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun appSignatureHelperHashesEachSigningCertificate() {
        val signature = Signature("0a0b0c0d")
        // The certificate is set both in the signatures array and in signingInfo on the shadow
        // package info, so the helper finds it through either field.
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).apply {
            signatures = arrayOf(signature)
            signingInfo = SigningInfo().also { shadowOf(it).setSignatures(arrayOf(signature)) }
        }
        // Expected value: SHA-256 of the package name, a space and the signature's character
        // string. The first 9 digest bytes encode to 12 base64 characters (72 bits / 6), which are
        // then cut to 11.
        val digest = MessageDigest.getInstance("SHA-256").digest("com.galnodor 0a0b0c0d".toByteArray())
        val expected = Base64.encodeToString(digest.copyOfRange(0, 9), Base64.NO_PADDING or Base64.NO_WRAP).substring(0, 11)

        assertEquals(listOf(expected), AppSignatureHelper(context).getAppSignatures())
    }

    @Test
    fun audioFileUtilWritesBase64AndReadsItBack() {
        val file = File(context.cacheDir, "audio.bin")
        // The input is base64 of three bytes, which the helper decodes into the file.
        AudioFileUtil.writeBase64ToFile(Base64.encodeToString(byteArrayOf(1, 2, 3), Base64.DEFAULT), file)

        assertArrayEquals(byteArrayOf(1, 2, 3), AudioFileUtil.readFileBytes(file.path))
        // The read leaves no descriptor open on the file.
        assertFalse(File("/proc/self/fd").listFiles()!!.any { runCatching { it.canonicalPath }.getOrNull() == file.canonicalPath })
        // A missing file gives null rather than an exception.
        assertNull(AudioFileUtil.readFileBytes(File(context.cacheDir, "missing.bin").path))
    }

    @Test
    fun browserLinksOpenTheUrlFromAnActivityOnly() {
        // A started activity is needed because the link is expected to start an intent only from
        // an Activity context.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val button = View(activity)
        BrowserLinks.bindOnClickOpenBrowser(button, "https://example.org/terms")
        button.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://example.org/terms", intent.dataString)

        // This view uses the application context, so clicking it must not send a further intent to
        // the activity.
        val plain = View(context)
        BrowserLinks.bindOnClickOpenBrowser(plain, "https://example.org/terms")
        plain.performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun callbackTimerTaskRunsItsCallbackOnTheTimer() {
        val latch = CountDownLatch(1)
        // With delay 0 the task runs at once on the timer's own thread, and the latch lets the
        // test thread wait up to five seconds for it.
        Timer().schedule(CallbackTimerTask { latch.countDown() }, 0)
        assertTrue(latch.await(5, TimeUnit.SECONDS))
    }

    @Test
    fun chronometerTicksEverySecondUntilStopped() {
        val ticks = mutableListOf<Long>()
        // Ticks carry elapsed milliseconds: one at start, then one per second.
        val chronometer = Chronometer()
        chronometer.setListener(object : ChronometerListener {
            override fun onTick(elapsedMillis: Long) {
                ticks.add(elapsedMillis)
            }
        })
        chronometer.start()
        // Two seconds of looper time yield ticks at 0, 1000 and 2000 ms.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(listOf(0L, 1000L, 2000L), ticks)

        // After stop no further tick arrives, so the count stays at three.
        chronometer.stop()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(3, ticks.size)
    }

    @Test
    fun clipboardHelperCopiesTheTextUnderItsReference() {
        // The arguments are the text and the clip label; a toast confirms the copy.
        ClipboardHelper(context).copyToClipboard("PIX-KEY-1", "pix")
        val clip = (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("PIX-KEY-1", clip.getItemAt(0).text)
        assertEquals("pix", clip.description.label)
        assertEquals(context.getString(R.string.description_text_copied), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun dateIsAfterOffsetComparesWithNowPlusTheOffset() {
        // isAfterOffset(x) holds when the date lies after now plus x ms. A date one hour ahead
        // passes with offset 0 and fails against two hours, and now passes against now minus one
        // minute.
        val inOneHour = Date(System.currentTimeMillis() + 3_600_000)
        assertTrue(inOneHour.isAfterOffset(0))
        assertFalse(inOneHour.isAfterOffset(7_200_000))
        assertTrue(Date().isAfterOffset(-60_000))
    }

    @Test
    fun dateFormatterFillsTheFiveParts() {
        // The US locale fixes the English month name. Seconds left over from the current time do
        // not show, because the output stops at minutes.
        Locale.setDefault(Locale.US)
        val calendar = Calendar.getInstance().apply { set(2024, Calendar.JANUARY, 5, 9, 7) }
        assertEquals("January 05, 2024 at 09:07", DateFormatter.formatCalendar(context, calendar))
        assertEquals("January 05, 2024 at 09:07", DateFormatter.formatDate(context, calendar.time))

        // UTC makes the timestamp independent of the host zone: 86_400_000 ms is exactly one day
        // after the epoch, so the date is 1970-01-02.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        assertEquals("1970-01-02", DateFormatter.formatTimestamp(86_400_000, "yyyy-MM-dd"))
    }

    @Test
    fun debouncerDeliversOnlyTheLastEventAfterTheQuietTime() {
        val seen = mutableListOf<String>()
        // Each call restarts an 800 ms wait. "a" at 0 ms is replaced by "b" at 500 ms, which then
        // becomes due at 1300 ms.
        val debounced = Debouncer(800).debounce<String> { seen.add(it) }
        debounced("a")
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        debounced("b")
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        // At 1000 ms nothing has fired, since "b" still has 300 ms to wait.
        assertEquals(emptyList<String>(), seen)
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        assertEquals(listOf("b"), seen)
    }

    @Test
    fun throttlerRunsTheFirstCallAndDropsOthersUntilTheWindowEnds() {
        val seen = mutableListOf<Int>()
        // The window is 60 seconds, so the second call, made at once, falls inside it and is
        // dropped.
        val throttler = Throttler(60_000)
        val throttled = throttler.throttleFirst<Int> { seen.add(it) }
        throttled(1)
        throttled(2)
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(1), seen)

        // cancel ends the window and lets the next call through immediately.
        throttler.cancel()
        throttled(3)
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(1, 3), seen)
    }

    @Test
    fun periodicTickerCountsMillisecondsAndRestartsFromZero() {
        val ticks = mutableListOf<String>()
        // Ticks arrive every 100 ms, carrying the elapsed milliseconds as text.
        val ticker = PeriodicTicker(object : PeriodicTicker.TickListener {
            override fun onTick(elapsedCount: String) {
                ticks.add(elapsedCount)
            }
        })
        ticker.start()
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        assertEquals(listOf("100", "200", "300"), ticks)

        // Calling stop and then start resets the count, so the first tick after the restart is
        // "100" again.
        ticker.stop()
        ticker.start()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertEquals("100", ticks.last())
    }

    @Test
    fun linkSpanHelperLinksTheAnnotatedWordOnly() {
        val text = SpannableString("Read the terms now")
        // The annotation with key "link" and value "terms" covers indexes 9 to 14, which is the
        // word "terms".
        text.setSpan(Annotation("link", "terms"), 9, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        var clicked: String? = null
        // The key "TERMS" still matches the annotation value "terms", so the match ignores case.
        // That range gets a ClickableUrlSpan and a yellow ForegroundColorSpan.
        val linked = LinkSpanHelper.linkify("TERMS", SpannedString(text), context, "https://example.org/terms") { clicked = it }

        val link = linked.getSpans(0, linked.length, ClickableUrlSpan::class.java).single()
        assertEquals(9, linked.getSpanStart(link))
        assertEquals(14, linked.getSpanEnd(link))
        assertEquals(
            ContextCompat.getColor(context, R.color.yellow),
            linked.getSpans(0, linked.length, ForegroundColorSpan::class.java).single().foregroundColor
        )
        // Clicking the span passes the URL to the callback.
        link.onClick(View(context))
        assertEquals("https://example.org/terms", clicked)

        // A key that matches no annotation leaves the text without links.
        val unlinked = LinkSpanHelper.linkify("privacy", SpannedString(text), context, "https://example.org") {}
        assertEquals(0, unlinked.getSpans(0, unlinked.length, ClickableUrlSpan::class.java).size)
        // joinStrings concatenates its items with no separator.
        assertEquals("ab", LinkSpanHelper.joinStrings(arrayListOf("a", "b")))
    }

    @Test
    fun fileNameSanitizerBuildsASafeNameOrNone() {
        // Seconds are set to zero so that the time part of the name reads 090700.
        val startedAt = Calendar.getInstance().apply { set(2024, Calendar.JANUARY, 5, 9, 7, 0) }.time
        val sanitizer = FileNameSanitizer(context)
        // The slash in "ride/1" becomes an underscore. The name then takes the start date and time
        // as digits, followed by the given extension.
        assertEquals(
            "recording_ride_1_20240105_090700.m4a",
            runBlocking { sanitizer.buildFileName(RecordingInfo("ride/1", startedAt, "m4a")) }
        )
        // A blank name gives null instead of a file name.
        assertNull(runBlocking { sanitizer.buildFileName(RecordingInfo(" ", startedAt, "m4a")) })
    }
}
