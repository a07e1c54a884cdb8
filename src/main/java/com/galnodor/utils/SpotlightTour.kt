/*
 * Runs a per-page onboarding tour that highlights views with the Spotlight library and stores in
 * AppDataStore which steps a user has already seen. showPage checks the tour setting and any
 * pending page, then after a delay addTargetsForPage picks the TourStep constants for that page
 * and drops those already seen. For each remaining step it calls addTarget, which inflates a
 * message overlay and queues a Target. startSpotlight then turns the queued targets into a
 * Spotlight, and pauseSpotlight is called right after it. The spotlight field is shared by the
 * click handlers, pauseSpotlight and dismissSpotlight.
 */
package com.galnodor.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.galnodor.data.AppDataStore
import com.parse.ParseUser
import com.takusemba.spotlight.OnTargetListener
import com.takusemba.spotlight.Spotlight
import com.takusemba.spotlight.Target

/**
 * The constructor values are used as given: context for inflating views, loading strings and
 * building shapes; activity for finding anchor views and building the spotlight; sessionManager
 * for the tour setting, the pending page and the per-step seen flags.
 */
class SpotlightTour(
    private val context: Context,
    val activity: Activity,
    val sessionManager: AppDataStore
) : ContextWrapper(context) {

    /**
     * These are the page keys addTargetsForPage understands; any other string matches no branch,
     * so no targets are queued for it.
     */
    companion object {
        const val HOME_PAGE = "HomeFragment"
        const val START_REQUEST_PAGE = "RideRequestActivityStart"
        const val CONFIRM_REQUEST_PAGE = "RideRequestActivityConfirm"
        const val SEARCH_PAGE = "SearchActivity"
    }

    /**
     * Assigned only by startSpotlight, and only when targets were queued. pauseSpotlight and
     * dismissSpotlight check isInitialized before using it, while the click handlers use it
     * without that check.
     */
    private lateinit var spotlight: Spotlight
    /**
     * Targets build up across one page's addTarget calls. startSpotlight hands a copy to the
     * spotlight and clears the list, so a later page starts with none of them.
     */
    private val targets = ArrayList<Target>()

    private fun ignoreClick(view: View) {
        // ignore clicks on the content area
    }

    private fun onNextClick(view: View) {
        /* click next */
        spotlight.k()
    }

    /**
     * Unlike onNextClick, this also writes to sessionManager through markTourStarted; per-step
     * seen flags are written separately by each target's listener in addTarget.
     */
    private fun onDoneClick(view: View) {
        /* click done (which finishes the spotlight) */
        sessionManager.markTourStarted()
        spotlight.i()
    }

    /**
     * Runs from the Handler callback posted by showPage. A step is queued only when hasSeenStep is
     * false for its stepTag, and steps within a page are queued in the order written, which is the
     * order the spotlight receives them.
     */
    private fun addTargetsForPage(page: String, layoutInflater: LayoutInflater) {
        when (page) {
            HOME_PAGE -> {
                val step = TourStep.SearchYourDestiny
                // On the home page the search step also needs a logged-in Parse user; without one,
                // no home target is queued.
                if (!sessionManager.hasSeenStep(step.stepTag) && ParseUser.getCurrentUser() != null) {
                    // findViewById returns null when the step's view id is not in the current
                    // activity layout, and addTarget then builds no Target for that step.
                    addTarget(
                        layoutInflater,
                        activity.findViewById(step.targetViewId),
                        step.messageResId,
                        step.titleResId,
                        step.topMarginRatio,
                        step.stepTag,
                        step.createShape(context)
                    )
                }
            }
            // The service step is queued before the payment step, so it comes first when both are
            // unseen; if only one is unseen, the spotlight gets just that one.
            START_REQUEST_PAGE -> {
                val step = TourStep.ChooseYourService
                if (!sessionManager.hasSeenStep(step.stepTag)) {
                    addTarget(
                        layoutInflater,
                        activity.findViewById(step.targetViewId),
                        step.messageResId,
                        step.titleResId,
                        step.topMarginRatio,
                        step.stepTag,
                        step.createShape(context)
                    )
                }
                val payStep = TourStep.ChooseYourPayment
                if (!sessionManager.hasSeenStep(payStep.stepTag)) {
                    addTarget(
                        layoutInflater,
                        activity.findViewById(payStep.targetViewId),
                        payStep.messageResId,
                        payStep.titleResId,
                        payStep.topMarginRatio,
                        payStep.stepTag,
                        payStep.createShape(context)
                    )
                }
            }
            // Up to three steps queue here, in the order departure, point of reference, all ready;
            // steps already seen are dropped without changing the order of the rest.
            CONFIRM_REQUEST_PAGE -> {
                val step = TourStep.ConfirmDepartureLocation
                if (!sessionManager.hasSeenStep(step.stepTag)) {
                    addTarget(
                        layoutInflater,
                        activity.findViewById(step.targetViewId),
                        step.messageResId,
                        step.titleResId,
                        step.topMarginRatio,
                        step.stepTag,
                        step.createShape(context)
                    )
                }
                val pointerStep = TourStep.PointOfReference
                if (!sessionManager.hasSeenStep(pointerStep.stepTag)) {
                    addTarget(
                        layoutInflater,
                        activity.findViewById(pointerStep.targetViewId),
                        pointerStep.messageResId,
                        pointerStep.titleResId,
                        pointerStep.topMarginRatio,
                        pointerStep.stepTag,
                        pointerStep.createShape(context)
                    )
                }
                val allReadyStep = TourStep.AllReady
                if (!sessionManager.hasSeenStep(allReadyStep.stepTag)) {
                    addTarget(
                        layoutInflater,
                        activity.findViewById(allReadyStep.targetViewId),
                        allReadyStep.messageResId,
                        allReadyStep.titleResId,
                        allReadyStep.topMarginRatio,
                        allReadyStep.stepTag,
                        allReadyStep.createShape(context)
                    )
                }
            }
            SEARCH_PAGE -> {
                val step = TourStep.WhereAreWeGoing
                if (!sessionManager.hasSeenStep(step.stepTag)) {
                    addTarget(
                        layoutInflater,
                        activity.findViewById(step.targetViewId),
                        step.messageResId,
                        step.titleResId,
                        step.topMarginRatio,
                        step.stepTag,
                        step.createShape(context)
                    )
                }
            }
        }
        // Both calls run even when no branch matched or every step was seen. With nothing queued,
        // startSpotlight builds nothing, and pauseSpotlight acts only on a spotlight built
        // earlier, if there is one.
        startSpotlight()
        pauseSpotlight()
    }

    /**
     * Builds the message overlay for one step and queues a Target anchored on anchorView; the user
     * sees it only after startSpotlight runs. The step tag is not checked here and is only
     * captured for the listener that marks the step seen.
     */
    fun addTarget(layoutInflater: LayoutInflater, anchorView: View?,
                  targetMessage: Int,
                  targetTitle: Int,
                  topMarginPercentage: Double,
                  step: String,
                  shape: Q0.c? = Q0.a_2(100F)
    ) {
        // With a non-null root, LayoutInflater.inflate attaches the layout to that root and
        // returns the root, so targetMessageView is this FrameLayout and the findViewById calls
        // below search inside it.
        val parentHolder = FrameLayout(context) // make a stub parent view
        val targetMessageView = layoutInflater.inflate(R.layout.target_message, parentHolder)
        // FrameLayout.LayoutParams fit because the target_message RelativeLayout sits directly
        // inside the FrameLayout stub.
        val messageParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        val screenMetrics = ScreenMetrics(context)
        // The top margin comes from ScreenMetrics.marginFor with the step's ratio, for example 0.6
        // for SearchYourDestiny and WhereAreWeGoing and 0.12 for every other step.
        val topMargin = screenMetrics.marginFor(topMarginPercentage)
        messageParams.setMargins(0, topMargin,0,0)
        ( targetMessageView.findViewById(R.id.targetMessage) as TextView).text = context.getText(targetMessage)
        ( targetMessageView.findViewById(R.id.targetTitle) as TextView).text = context.getText(targetTitle)
        ( targetMessageView.findViewById(R.id.target_message) as RelativeLayout).layoutParams = messageParams

        // Registering a click listener makes the view clickable, so taps on the message area are
        // consumed here and do nothing.
        targetMessageView.setOnClickListener { ignoreClick(targetMessageView) }
        // A null anchor yields no Target, but the message view is still inflated and its buttons
        // are still wired below.
        val target = if (anchorView != null) {
            Target.Builder().apply {
                d(anchorView)
                // A caller that passes null explicitly gets the same default shape as one that
                // leaves out the argument.
                if (shape == null)
                    h(Q0.a_2(100F))
                else
                    h(shape)
                // Color.argb(60, 255, 255, 255) is white with an alpha of 60 out of 255.
                e(
                    P0.d(
                        100F,
                        200F,
                        Color.argb(60, 255, 255,255)
                    )
                )
                g(targetMessageView)
                // The step is marked seen in a(), so hasSeenStep filters it out on later showPage
                // calls; b() is left empty.
                f(object : OnTargetListener {
                    override fun a() {
                       sessionManager.markStepSeen(step)
                    }

                    override fun b() {
                    }
                })
            }.a()
        } else {
            null
        }
        if (target != null)
            targets.add(target)

        // Both button ids must exist in the target_message layout, or the casts below fail on a
        // null lookup.
        val nextListener = View.OnClickListener { onNextClick(targetMessageView) }
        val doneListener = View.OnClickListener { onDoneClick(targetMessageView) }

        (targetMessageView.findViewById(R.id.next_target) as View).setOnClickListener(nextListener)
        (targetMessageView.findViewById(R.id.close_target) as View).setOnClickListener(doneListener)
    }

    fun startSpotlight() {
        if (targets.size > 0) {
            spotlight = Spotlight.Builder(activity)
                .c(Color.parseColor("#BF000000")) // semi-transparent background.
                .h(ArrayList(targets))
                .f(1000L)
                .b(DecelerateInterpolator(2f))
                .a()
            // Because the list is cleared after the copy is handed over, a second call with no new
            // targets keeps the previous spotlight instead of replacing it.
            targets.clear()
        }
    }

    /**
     * Also clears targets, so steps queued but not yet started are dropped too; if no spotlight
     * was ever built, nothing changes, and the queued targets are kept.
     */
    fun dismissSpotlight() {
        if (::spotlight.isInitialized) {
            spotlight.i()
            targets.clear()
        }
    }

    /**
     * Schedules nothing when the tour preference is off or pendingPage is a non-empty string; a
     * null or empty pending page lets the tour go on. The delay is in milliseconds, as postDelayed
     * expects.
     */
    fun showPage(page: String, layoutInflater: LayoutInflater, delay: Long) {
        if (sessionManager.preferences().isTourEnabled()) {
            val pendingPage = sessionManager.pendingPage()
            // skip the tour while a page is pending
            if (pendingPage?.isNotEmpty() == true) { return }
            // Handler() binds to the calling thread's Looper, so showPage must be called from a
            // thread that has one, such as the main thread, and addTargetsForPage then runs on
            // that same thread.
            Handler().postDelayed({
                addTargetsForPage(page, layoutInflater)
            }, delay)
        }
    }

    /**
     * Does nothing until startSpotlight has built a spotlight at least once.
     */
    fun pauseSpotlight() {
        if (::spotlight.isInitialized) {
            spotlight.o()
        }
    }

    /**
     * Returns the constructor context, the same one used for inflating, strings and shapes.
     */
    val hostContext: Context
        get() = context

    /**
     * Each constant bundles what addTargetsForPage needs for one step: the stepTag key for seen
     * flags, the anchor view id, the message's top margin ratio, the title and message strings,
     * and the highlight shape. Tags must stay distinct, because two steps sharing a tag would
     * share one seen flag.
     */
    enum class TourStep {
        SearchYourDestiny {
            override val stepTag: String = "2"
            override val targetViewId: Int = R.id.whereAreYouGoing
            override val topMarginRatio: Double = 0.6
            override val titleResId: Int = R.string.tour_search_title
            override val messageResId: Int = R.string.tour_search_message
            // RoundRectShape gets height ratio 0.07, width ratio 0.98 and corner radius 10, and
            // ScreenMetrics turns the ratios into sizes. The four-argument call keeps the 500 ms
            // default duration and DecelerateInterpolator(2f).
            override fun createShape(context: Context): RoundRectShape {
                return RoundRectShape(0.07f, 0.98f, 10f, context)
            }
        },
        ChooseYourService {
            override val stepTag: String = "3"
            override val targetViewId: Int = R.id.rentalCatTabLayout
            override val topMarginRatio: Double = 0.12
            override val titleResId: Int = R.string.tour_start_title
            override val messageResId: Int = R.string.tour_start_message
            override fun createShape(context: Context): RoundRectShape {
                // A height ratio of 0.20 gives this step the tallest highlight of all the steps.
                return RoundRectShape(0.20f, 0.98f, 10f, context)
            }
        },
        ChooseYourPayment {
            override val stepTag: String = "4"
            override val targetViewId: Int = R.id.paymentPreferenceSpinner
            override val topMarginRatio: Double = 0.12
            override val titleResId: Int = R.string.tour_start_title_payment
            override val messageResId: Int = R.string.tour_start_message_payment
            override fun createShape(context: Context): RoundRectShape {
                return RoundRectShape(0.08f, 0.98f, 10f, context)
            }
        },
        ConfirmDepartureLocation {
            override val stepTag: String = "5"
            override val targetViewId: Int = R.id.departureLocationEditText
            override val topMarginRatio: Double = 0.12
            override val titleResId: Int = R.string.tour_confirm_leaving_title
            override val messageResId: Int = R.string.tour_confirm_leaving_message
            override fun createShape(context: Context): RoundRectShape {
                return RoundRectShape(0.03f, 0.98f, 10f, context)
            }
        },
        PointOfReference {
            override val stepTag: String = "6"
            override val targetViewId: Int = R.id.locationDescContainer
            override val topMarginRatio: Double = 0.12
            override val titleResId: Int = R.string.tour_confirm_point_title
            override val messageResId: Int = R.string.tour_confirm_point_message
            override fun createShape(context: Context): RoundRectShape {
                // PointOfReference is the only step with width ratio 0.94; every other step uses
                // 0.98.
                return RoundRectShape(0.08f, 0.94f, 10f, context)
            }
        },
        AllReady {
            override val stepTag: String = "7"
            override val targetViewId: Int = R.id.confirm_rental_btn_container
            override val topMarginRatio: Double = 0.12
            override val titleResId: Int = R.string.tour_confirm_all_ready_title
            override val messageResId: Int = R.string.tour_confirm_all_ready_message
            override fun createShape(context: Context): RoundRectShape {
                return RoundRectShape(0.06f, 0.98f, 10f, context)
            }
        },
        WhereAreWeGoing {
            override val stepTag: String = "8"
            override val targetViewId: Int = R.id.searchLocationEditText
            override val topMarginRatio: Double = 0.6
            override val titleResId: Int = R.string.tour_track_title
            override val messageResId: Int = R.string.tour_track_message
            override fun createShape(context: Context): RoundRectShape {
                return RoundRectShape(0.1f, 0.98f, 10f, context)
            }
        };
        abstract val stepTag: String
        abstract val targetViewId: Int
        abstract val topMarginRatio: Double
        abstract val titleResId: Int
        abstract val messageResId: Int
        /**
         * Declared nullable, and addTarget swaps a null shape for its default, but every constant
         * here returns a RoundRectShape.
         */
        abstract fun createShape(context: Context): Q0.c?
    }
}
