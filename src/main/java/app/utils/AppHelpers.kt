/*
 * Bundles unrelated helpers behind one class. They are level-gated logging under the
 * FirebaseCrashlytics tag, five interface overrides that cast their untyped arguments and pass
 * them on, and a companion holding attribute-id arrays and static utilities for strings, checked
 * arithmetic, Bundle binders, MP4 box sniffing, coroutine flows, back handling, fragments and
 * ViewModels. The class declares no instance fields, so its instances differ only in identity, and
 * none of the static helpers touch them. Shared mutable state sits only in the companion: current,
 * flags, and the two cached reflection methods that the binder helpers fill on first successful
 * lookup below SDK 18. The file-wide UNCHECKED_CAST suppression covers the generic casts in the
 * flow and formatting helpers.
 */
@file:Suppress("UNCHECKED_CAST")

package app.utils

import a6.s8_2

import android.content.Context
import android.os.Bundle
import android.os.IBinder
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner

import com.google.android.gms.maps.model.LatLng

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.text.SimpleDateFormat
import java.time.YearMonth
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import java.util.logging.Logger

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.abs
import kotlin.reflect.KClass

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

import n6.c2_2
import n6.d2_2

import kotlinx.coroutines.flow.internal.ThrowingCollector

import uk.co.dalnovan.R

/**
 * Each of the five interfaces is met by one override: accept for RemoteCall, then for
 * Continuation, apply for Transformer, create for ComponentFactory, and zza for the remaining
 * interface. None of them keeps anything between calls.
 */
class AppHelpers : com.google.firebase.components.ComponentFactory<Any>, com.google.android.gms.common.api.internal.RemoteCall<Any?, Any?>, com.google.android.datatransport.Transformer<Any?, Any?>, com.google.android.gms.tasks.Continuation<Any?, Any?>, n6.b2_2<Any?> {

    /**
     * Goes through canLog, so verbose text appears only when Log.isLoggable reports the
     * FirebaseCrashlytics tag enabled at VERBOSE; the null throwable means no stack trace is
     * attached.
     */
    fun logVerbose(text: String) {
        if (canLog(Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", text, null)
        }
    }

    /**
     * WARN is 5, above the threshold of 4 in canLog, so this always logs without consulting
     * isLoggable; a non-null throwable is printed with its stack trace.
     */
    fun logWarning(text: String, throwable: Throwable?) {
        if (canLog(Log.WARN)) {
            Log.w("FirebaseCrashlytics", text, throwable)
        }
    }

    /**
     * Both arguments arrive untyped and are cast here: a null client fails at the !! below with a
     * NullPointerException, and an object of another class fails its cast. The completion source
     * is not completed in this method; it reaches the service only wrapped inside the h6.i_2
     * object handed to Y.
     */
    override fun accept(client: Any?, completionSource: Any?) {
        val gmsClient: com.google.android.gms.common.internal.BaseGmsClient<*>? = client as y5.q_2?
        val source = completionSource as com.google.android.gms.tasks.TaskCompletionSource<Any?>?
        val callback = h6.i_2(source)
        (gmsClient!!.getService() as y5.g_2).Y(callback)
    }

    /**
     * DEBUG is 3, below the threshold of 4 in canLog, so this prints only when isLoggable allows
     * DEBUG for the tag.
     */
    fun logDebug(text: String) {
        if (canLog(Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", text, null)
        }
    }

    /**
     * ERROR is 6 and always passes canLog, so errors are logged on every device.
     */
    fun logError(text: String, throwable: Throwable?) {
        if (canLog(Log.ERROR)) {
            Log.e("FirebaseCrashlytics", text, throwable)
        }
    }

    /**
     * Returns null whether or not the task succeeded, so a chained continuation never receives a
     * value from here; the only trace of a failure is the error log carrying the task's exception.
     */
    override fun then(task: com.google.android.gms.tasks.Task<Any?>): Any? {
        if (!task.isSuccessful) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", task.exception)
        }
        return null
    }

    override fun zza(): Any? {
        // The d2_2.b read is kept even though the local is never used, so the read still happens
        // before the s8_2 call.
        @Suppress("UNUSED_VARIABLE")
        val holder: c2_2 = d2_2.b
        return s8_2.w.zza().g()
    }

    /**
     * A null passes through as null; any non-null value that is not a ByteArray throws
     * ClassCastException here rather than being converted.
     */
    override fun apply(value: Any?): Any? {
        return value as ByteArray?
    }

    /**
     * Works only with a RestrictedComponentContainer, since the cast throws for any other
     * container; the Context fetched from it is wrapped in ac.i_2 and returned as the created
     * component.
     */
    override fun create(container: com.google.firebase.components.ComponentContainer): Any {
        return ac.i_2((container as com.google.firebase.components.RestrictedComponentContainer).get(Context::class.java))
    }

    /**
     * Levels INFO (4), WARN (5), ERROR (6) and ASSERT (7) always pass; VERBOSE (2) and DEBUG (3)
     * pass only if Log.isLoggable enables them for the tag. For example, canLog(Log.DEBUG) is
     * false on a device where the tag's level was never lowered below INFO.
     */
    fun canLog(level: Int): Boolean {
        return 4 <= level || Log.isLoggable("FirebaseCrashlytics", level)
    }

    companion object {

        @JvmField
        var current: b6.w_2? = null

        /**
         * Filled by getBinderCompat when it finds getIBinder on an SDK below 18, so later calls
         * skip the reflective lookup; on newer SDKs the reflective branch is never reached and
         * this stays null.
         */
        private var sBundleGetIBinderMethod: Method? = null
        /**
         * The putIBinder counterpart, filled by putBinderCompat under the same conditions.
         */
        private var sBundlePutIBinderMethod: Method? = null

        /**
         * INSTANCE and the other four instances in this companion are separate objects of a class
         * without instance fields, so they behave alike and differ only by reference.
         */
        @JvmField
        val INSTANCE = AppHelpers()

        /**
         * A distinct object from INSTANCE; an identity comparison between the two is false even
         * though they act the same.
         */
        @JvmField
        val SHARED_INSTANCE = AppHelpers()

        @JvmField
        val ACTION_BAR = intArrayOf(
            R.attr.background,
            R.attr.backgroundSplit,
            R.attr.backgroundStacked,
            R.attr.contentInsetEnd,
            R.attr.contentInsetEndWithActions,
            R.attr.contentInsetLeft,
            R.attr.contentInsetRight,
            R.attr.contentInsetStart,
            R.attr.contentInsetStartWithNavigation,
            R.attr.customNavigationLayout,
            R.attr.displayOptions,
            R.attr.divider,
            R.attr.elevation,
            R.attr.height,
            R.attr.hideOnContentScroll,
            R.attr.homeAsUpIndicator,
            R.attr.homeLayout,
            R.attr.icon,
            R.attr.indeterminateProgressStyle,
            R.attr.itemPadding,
            R.attr.logo,
            R.attr.navigationMode,
            R.attr.popupTheme,
            R.attr.progressBarPadding,
            R.attr.progressBarStyle,
            R.attr.subtitle,
            R.attr.subtitleTextStyle,
            R.attr.title,
            R.attr.titleTextStyle
        )

        /**
         * Single-entry array whose one attribute sits at index 0.
         */
        @JvmField
        val ACTION_BAR_LAYOUT = intArrayOf(
            android.R.attr.layout_gravity
        )

        @JvmField
        val ACTION_MENU_ITEM_VIEW = intArrayOf(
            android.R.attr.minWidth
        )

        /**
         * Several ids repeat from ACTION_BAR, but positions are independent per array: background
         * is index 0 in both, while height is index 3 here and index 13 there.
         */
        @JvmField
        val ACTION_MODE = intArrayOf(
            R.attr.background,
            R.attr.backgroundSplit,
            R.attr.closeItemLayout,
            R.attr.height,
            R.attr.subtitleTextStyle,
            R.attr.titleTextStyle
        )

        @JvmField
        val ALERT_DIALOG = intArrayOf(
            android.R.attr.layout,
            R.attr.buttonIconDimen,
            R.attr.buttonPanelSideLayout,
            R.attr.listItemLayout,
            R.attr.listLayout,
            R.attr.multiChoiceItemLayout,
            R.attr.showTitle,
            R.attr.singleChoiceItemLayout
        )

        @JvmField
        val APP_COMPAT_IMAGE_VIEW = intArrayOf(
            android.R.attr.src,
            R.attr.srcCompat,
            R.attr.tint,
            R.attr.tintMode
        )

        @JvmField
        val APP_COMPAT_SEEK_BAR = intArrayOf(
            android.R.attr.thumb,
            R.attr.tickMark,
            R.attr.tickMarkTint,
            R.attr.tickMarkTintMode
        )
        /**
         * Platform ids only; textAppearance at index 0 is followed by the six drawable positions.
         */
        @JvmField
        val APP_COMPAT_TEXT_HELPER = intArrayOf(
            android.R.attr.textAppearance,
            android.R.attr.drawableTop,
            android.R.attr.drawableBottom,
            android.R.attr.drawableLeft,
            android.R.attr.drawableRight,
            android.R.attr.drawableStart,
            android.R.attr.drawableEnd
        )
        /**
         * The platform textAppearance takes index 0, so the app attributes start at index 1.
         */
        @JvmField
        val APP_COMPAT_TEXT_VIEW = intArrayOf(
            android.R.attr.textAppearance,
            R.attr.autoSizeMaxTextSize,
            R.attr.autoSizeMinTextSize,
            R.attr.autoSizePresetSizes,
            R.attr.autoSizeStepGranularity,
            R.attr.autoSizeTextType,
            R.attr.drawableBottomCompat,
            R.attr.drawableEndCompat,
            R.attr.drawableLeftCompat,
            R.attr.drawableRightCompat,
            R.attr.drawableStartCompat,
            R.attr.drawableTint,
            R.attr.drawableTintMode,
            R.attr.drawableTopCompat,
            R.attr.emojiCompatEnabled,
            R.attr.firstBaselineToTopHeight,
            R.attr.fontFamily,
            R.attr.fontVariationSettings,
            R.attr.lastBaselineToBottomHeight,
            R.attr.lineHeight,
            R.attr.textAllCaps,
            R.attr.textLocale
        )
        /**
         * The platform ids windowIsFloating and windowAnimationStyle occupy indices 0 and 1, so
         * the app theme attributes begin at index 2.
         */
        @JvmField
        val APP_COMPAT_THEME = intArrayOf(
            android.R.attr.windowIsFloating,
            android.R.attr.windowAnimationStyle,
            R.attr.actionBarDivider,
            R.attr.actionBarItemBackground,
            R.attr.actionBarPopupTheme,
            R.attr.actionBarSize,
            R.attr.actionBarSplitStyle,
            R.attr.actionBarStyle,
            R.attr.actionBarTabBarStyle,
            R.attr.actionBarTabStyle,
            R.attr.actionBarTabTextStyle,
            R.attr.actionBarTheme,
            R.attr.actionBarWidgetTheme,
            R.attr.actionButtonStyle,
            R.attr.actionDropDownStyle,
            R.attr.actionMenuTextAppearance,
            R.attr.actionMenuTextColor,
            R.attr.actionModeBackground,
            R.attr.actionModeCloseButtonStyle,
            R.attr.actionModeCloseContentDescription,
            R.attr.actionModeCloseDrawable,
            R.attr.actionModeCopyDrawable,
            R.attr.actionModeCutDrawable,
            R.attr.actionModeFindDrawable,
            R.attr.actionModePasteDrawable,
            R.attr.actionModePopupWindowStyle,
            R.attr.actionModeSelectAllDrawable,
            R.attr.actionModeShareDrawable,
            R.attr.actionModeSplitBackground,
            R.attr.actionModeStyle,
            R.attr.actionModeTheme,
            R.attr.actionModeWebSearchDrawable,
            R.attr.actionOverflowButtonStyle,
            R.attr.actionOverflowMenuStyle,
            R.attr.activityChooserViewStyle,
            R.attr.alertDialogButtonGroupStyle,
            R.attr.alertDialogCenterButtons,
            R.attr.alertDialogStyle,
            R.attr.alertDialogTheme,
            R.attr.autoCompleteTextViewStyle,
            R.attr.borderlessButtonStyle,
            R.attr.buttonBarButtonStyle,
            R.attr.buttonBarNegativeButtonStyle,
            R.attr.buttonBarNeutralButtonStyle,
            R.attr.buttonBarPositiveButtonStyle,
            R.attr.buttonBarStyle,
            R.attr.buttonStyle,
            R.attr.buttonStyleSmall,
            R.attr.checkboxStyle,
            R.attr.checkedTextViewStyle,
            R.attr.colorAccent,
            R.attr.colorBackgroundFloating,
            R.attr.colorButtonNormal,
            R.attr.colorControlActivated,
            R.attr.colorControlHighlight,
            R.attr.colorControlNormal,
            R.attr.colorError,
            R.attr.colorPrimary,
            R.attr.colorPrimaryDark,
            R.attr.colorSwitchThumbNormal,
            R.attr.controlBackground,
            R.attr.dialogCornerRadius,
            R.attr.dialogPreferredPadding,
            R.attr.dialogTheme,
            R.attr.dividerHorizontal,
            R.attr.dividerVertical,
            R.attr.dropDownListViewStyle,
            R.attr.dropdownListPreferredItemHeight,
            R.attr.editTextBackground,
            R.attr.editTextColor,
            R.attr.editTextStyle,
            R.attr.homeAsUpIndicator,
            R.attr.imageButtonStyle,
            R.attr.listChoiceBackgroundIndicator,
            R.attr.listChoiceIndicatorMultipleAnimated,
            R.attr.listChoiceIndicatorSingleAnimated,
            R.attr.listDividerAlertDialog,
            R.attr.listMenuViewStyle,
            R.attr.listPopupWindowStyle,
            R.attr.listPreferredItemHeight,
            R.attr.listPreferredItemHeightLarge,
            R.attr.listPreferredItemHeightSmall,
            R.attr.listPreferredItemPaddingEnd,
            R.attr.listPreferredItemPaddingLeft,
            R.attr.listPreferredItemPaddingRight,
            R.attr.listPreferredItemPaddingStart,
            R.attr.panelBackground,
            R.attr.panelMenuListTheme,
            R.attr.panelMenuListWidth,
            R.attr.popupMenuStyle,
            R.attr.popupWindowStyle,
            R.attr.radioButtonStyle,
            R.attr.ratingBarStyle,
            R.attr.ratingBarStyleIndicator,
            R.attr.ratingBarStyleSmall,
            R.attr.searchViewStyle,
            R.attr.seekBarStyle,
            R.attr.selectableItemBackground,
            R.attr.selectableItemBackgroundBorderless,
            R.attr.spinnerDropDownItemStyle,
            R.attr.spinnerStyle,
            R.attr.switchStyle,
            R.attr.textAppearanceLargePopupMenu,
            R.attr.textAppearanceListItem,
            R.attr.textAppearanceListItemSecondary,
            R.attr.textAppearanceListItemSmall,
            R.attr.textAppearancePopupMenuHeader,
            R.attr.textAppearanceSearchResultSubtitle,
            R.attr.textAppearanceSearchResultTitle,
            R.attr.textAppearanceSmallPopupMenu,
            R.attr.textColorAlertDialogListItem,
            R.attr.textColorSearchUrl,
            R.attr.toolbarNavigationButtonStyle,
            R.attr.toolbarStyle,
            R.attr.tooltipForegroundColor,
            R.attr.tooltipFrameBackground,
            R.attr.viewInflaterClass,
            R.attr.windowActionBar,
            R.attr.windowActionBarOverlay,
            R.attr.windowActionModeOverlay,
            R.attr.windowFixedHeightMajor,
            R.attr.windowFixedHeightMinor,
            R.attr.windowFixedWidthMajor,
            R.attr.windowFixedWidthMinor,
            R.attr.windowMinWidthMajor,
            R.attr.windowMinWidthMinor,
            R.attr.windowNoTitle
        )
        @JvmField
        val BUTTON_BAR_LAYOUT = intArrayOf(
            R.attr.allowStacking
        )
        @JvmField
        val CHECKED_TEXT_VIEW = intArrayOf(
            android.R.attr.checkMark,
            R.attr.checkMarkCompat,
            R.attr.checkMarkTint,
            R.attr.checkMarkTintMode
        )

        @JvmField
        val COMPOUND_BUTTON = intArrayOf(
            android.R.attr.button,
            R.attr.buttonCompat,
            R.attr.buttonTint,
            R.attr.buttonTintMode
        )

        /**
         * The five platform layout ids come first, at indices 0 to 4, and the app divider
         * attributes follow from index 5.
         */
        @JvmField
        val LINEAR_LAYOUT_COMPAT = intArrayOf(
            android.R.attr.gravity,
            android.R.attr.orientation,
            android.R.attr.baselineAligned,
            android.R.attr.baselineAlignedChildIndex,
            android.R.attr.weightSum,
            R.attr.divider,
            R.attr.dividerPadding,
            R.attr.measureWithLargestChild,
            R.attr.showDividers
        )
        @JvmField
        val LIST_POPUP_WINDOW = intArrayOf(
            android.R.attr.dropDownHorizontalOffset,
            android.R.attr.dropDownVerticalOffset
        )
        @JvmField
        val MENU_GROUP = intArrayOf(
            android.R.attr.enabled,
            android.R.attr.id,
            android.R.attr.visible,
            android.R.attr.menuCategory,
            android.R.attr.orderInCategory,
            android.R.attr.checkableBehavior
        )
        /**
         * Thirteen platform ids precede ten app ids, so the app attributes start at index 13.
         */
        @JvmField
        val MENU_ITEM = intArrayOf(
            android.R.attr.icon,
            android.R.attr.enabled,
            android.R.attr.id,
            android.R.attr.checked,
            android.R.attr.visible,
            android.R.attr.menuCategory,
            android.R.attr.orderInCategory,
            android.R.attr.title,
            android.R.attr.titleCondensed,
            android.R.attr.alphabeticShortcut,
            android.R.attr.numericShortcut,
            android.R.attr.checkable,
            android.R.attr.onClick,
            R.attr.actionLayout,
            R.attr.actionProviderClass,
            R.attr.actionViewClass,
            R.attr.alphabeticModifiers,
            R.attr.contentDescription,
            R.attr.iconTint,
            R.attr.iconTintMode,
            R.attr.numericModifiers,
            R.attr.showAsAction,
            R.attr.tooltipText
        )
        @JvmField
        val MENU_VIEW = intArrayOf(
            android.R.attr.windowAnimationStyle,
            android.R.attr.itemTextAppearance,
            android.R.attr.horizontalDivider,
            android.R.attr.verticalDivider,
            android.R.attr.headerBackground,
            android.R.attr.itemBackground,
            android.R.attr.itemIconDisabledAlpha,
            R.attr.preserveIconSpacing,
            R.attr.subMenuArrow
        )
        @JvmField
        val POPUP_WINDOW = intArrayOf(
            android.R.attr.popupBackground,
            android.R.attr.popupAnimationStyle,
            R.attr.overlapAnchor
        )
        @JvmField
        val RECYCLE_LIST_VIEW = intArrayOf(
            R.attr.paddingBottomNoButtons,
            R.attr.paddingTopNoTitle
        )
        @JvmField
        val SEARCH_VIEW = intArrayOf(
            android.R.attr.focusable,
            android.R.attr.maxWidth,
            android.R.attr.inputType,
            android.R.attr.imeOptions,
            R.attr.closeIcon,
            R.attr.commitIcon,
            R.attr.defaultQueryHint,
            R.attr.goIcon,
            R.attr.iconifiedByDefault,
            R.attr.layout,
            R.attr.queryBackground,
            R.attr.queryHint,
            R.attr.searchHintIcon,
            R.attr.searchIcon,
            R.attr.submitBackground,
            R.attr.suggestionRowLayout,
            R.attr.voiceIcon
        )
        @JvmField
        val SPINNER = intArrayOf(
            android.R.attr.entries,
            android.R.attr.popupBackground,
            android.R.attr.prompt,
            android.R.attr.dropDownWidth,
            R.attr.popupTheme
        )
        @JvmField
        val SWITCH_COMPAT = intArrayOf(
            android.R.attr.textOn,
            android.R.attr.textOff,
            android.R.attr.thumb,
            R.attr.showText,
            R.attr.splitTrack,
            R.attr.switchMinWidth,
            R.attr.switchPadding,
            R.attr.switchTextAppearance,
            R.attr.thumbTextPadding,
            R.attr.thumbTint,
            R.attr.thumbTintMode,
            R.attr.track,
            R.attr.trackTint,
            R.attr.trackTintMode
        )
        @JvmField
        val TEXT_APPEARANCE = intArrayOf(
            android.R.attr.textSize,
            android.R.attr.typeface,
            android.R.attr.textStyle,
            android.R.attr.textColor,
            android.R.attr.textColorHint,
            android.R.attr.textColorLink,
            android.R.attr.shadowColor,
            android.R.attr.shadowDx,
            android.R.attr.shadowDy,
            android.R.attr.shadowRadius,
            android.R.attr.fontFamily,
            android.R.attr.textFontWeight,
            R.attr.fontFamily,
            R.attr.fontVariationSettings,
            R.attr.textAllCaps,
            R.attr.textLocale
        )
        @JvmField
        val TOOLBAR = intArrayOf(
            android.R.attr.gravity,
            android.R.attr.minHeight,
            R.attr.buttonGravity,
            R.attr.collapseContentDescription,
            R.attr.collapseIcon,
            R.attr.contentInsetEnd,
            R.attr.contentInsetEndWithActions,
            R.attr.contentInsetLeft,
            R.attr.contentInsetRight,
            R.attr.contentInsetStart,
            R.attr.contentInsetStartWithNavigation,
            R.attr.logo,
            R.attr.logoDescription,
            R.attr.maxButtonHeight,
            R.attr.menu,
            R.attr.navigationContentDescription,
            R.attr.navigationIcon,
            R.attr.popupTheme,
            R.attr.subtitle,
            R.attr.subtitleTextAppearance,
            R.attr.subtitleTextColor,
            R.attr.title,
            R.attr.titleMargin,
            R.attr.titleMarginBottom,
            R.attr.titleMarginEnd,
            R.attr.titleMarginStart,
            R.attr.titleMarginTop,
            R.attr.titleMargins,
            R.attr.titleTextAppearance,
            R.attr.titleTextColor
        )
        /**
         * Holds both android.R.attr.theme at index 0 and R.attr.theme at index 4 as separate
         * entries.
         */
        @JvmField
        val VIEW = intArrayOf(
            android.R.attr.theme,
            android.R.attr.focusable,
            R.attr.paddingEnd,
            R.attr.paddingStart,
            R.attr.theme
        )
        @JvmField
        val VIEW_BACKGROUND_HELPER = intArrayOf(
            android.R.attr.background,
            R.attr.backgroundTint,
            R.attr.backgroundTintMode
        )

        @JvmField
        val VIEW_STUB_COMPAT = intArrayOf(
            android.R.attr.id,
            android.R.attr.layout,
            android.R.attr.inflatedId
        )

        /**
         * DEFAULT_INSTANCE, PRIMARY_INSTANCE and SECONDARY_INSTANCE are three more distinct
         * instances of the same field-less class.
         */
        @JvmField
        val DEFAULT_INSTANCE = AppHelpers()

        @JvmField
        val PRIMARY_INSTANCE = AppHelpers()

        /**
         * A Symbol matches only by reference, so this exact object is the only thing equal to it;
         * the name string serves just its toString.
         */
        @JvmField
        val RESUME_TOKEN = kotlinx.coroutines.internal.Symbol("RESUME_TOKEN")

        @JvmField
        val SECONDARY_INSTANCE = AppHelpers()

        /**
         * showTitle and title sit at indices 13 and 14 here; the chart arrays that follow reuse
         * some names, but each array keeps its own positions.
         */
        @JvmField
        val AXIS = intArrayOf(
            R.attr.axisGuidelineStyle,
            R.attr.axisLabelBackground,
            R.attr.axisLabelStyle,
            R.attr.axisLineStyle,
            R.attr.axisTickLength,
            R.attr.axisTickStyle,
            R.attr.horizontalAxisTickOffset,
            R.attr.horizontalAxisTickPosition,
            R.attr.horizontalAxisTickSpacing,
            R.attr.labelRotationDegrees,
            R.attr.showAxisLine,
            R.attr.showGuideline,
            R.attr.showTick,
            R.attr.showTitle,
            R.attr.title,
            R.attr.titleStyle,
            R.attr.verticalAxisHorizontalLabelPosition,
            R.attr.verticalAxisVerticalLabelPosition
        )

        @JvmField
        val BASE_CHART_VIEW = intArrayOf(
            R.attr.axisStyle,
            R.attr.bottomAxisStyle,
            R.attr.chartHorizontalScrollingEnabled,
            R.attr.chartZoomEnabled,
            R.attr.columnChartStyle,
            R.attr.endAxisStyle,
            R.attr.endFadingEdgeWidth,
            R.attr.fadingEdgeVisibilityInterpolator,
            R.attr.fadingEdgeVisibilityThreshold,
            R.attr.fadingEdgeWidth,
            R.attr.lineChartStyle,
            R.attr.showBottomAxis,
            R.attr.showEndAxis,
            R.attr.showStartAxis,
            R.attr.showTopAxis,
            R.attr.startAxisStyle,
            R.attr.startFadingEdgeWidth,
            R.attr.topAxisStyle
        )

        @JvmField
        val CHART_VIEW = intArrayOf(
            R.attr.chart
        )

        @JvmField
        val COLUMN_CHART_STYLE = intArrayOf(
            R.attr.column1,
            R.attr.column2,
            R.attr.column3,
            R.attr.columnInnerSpacing,
            R.attr.columnOuterSpacing,
            R.attr.dataLabelRotationDegrees,
            R.attr.dataLabelStyle,
            R.attr.dataLabelVerticalPosition,
            R.attr.showDataLabels
        )

        @JvmField
        val COMPONENT_STYLE = intArrayOf(
            R.attr.color,
            R.attr.overlayingComponentPadding,
            R.attr.overlayingComponentStyle,
            R.attr.shapeStyle,
            R.attr.strokeColor,
            R.attr.strokeWidth
        )

        @JvmField
        val COMPOSED_CHART_VIEW = intArrayOf(
            R.attr.charts
        )

        @JvmField
        val LINE_CHART_STYLE = intArrayOf(
            R.attr.line1Spec,
            R.attr.line2Spec,
            R.attr.line3Spec,
            R.attr.pointPosition,
            R.attr.spacing
        )

        /**
         * Shares color, shapeStyle, strokeColor and strokeWidth with COMPONENT_STYLE, yet at
         * different indices: strokeWidth is 3 here and 5 there.
         */
        @JvmField
        val LINE_COMPONENT_STYLE = intArrayOf(
            R.attr.color,
            R.attr.shapeStyle,
            R.attr.strokeColor,
            R.attr.strokeWidth,
            R.attr.thickness
        )

        @JvmField
        val LINE_SPEC = intArrayOf(
            R.attr.color,
            R.attr.cubicStrength,
            R.attr.dataLabelRotationDegrees,
            R.attr.dataLabelStyle,
            R.attr.dataLabelVerticalPosition,
            R.attr.gradientBottomColor,
            R.attr.gradientTopColor,
            R.attr.lineThickness,
            R.attr.pointSize,
            R.attr.pointStyle,
            R.attr.showDataLabels
        )

        @JvmField
        val SHAPE_STYLE = intArrayOf(
            R.attr.bottomEndCornerSize,
            R.attr.bottomEndCornerTreatment,
            R.attr.bottomStartCornerSize,
            R.attr.bottomStartCornerTreatment,
            R.attr.cornerSize,
            R.attr.cornerTreatment,
            R.attr.dashGapLength,
            R.attr.dashLength,
            R.attr.topEndCornerSize,
            R.attr.topEndCornerTreatment,
            R.attr.topStartCornerSize,
            R.attr.topStartCornerTreatment
        )

        /**
         * fontFamily appears twice, as the platform id at index 6 and the app id at index 14, and
         * fontStyle likewise at indices 11 and 15.
         */
        @JvmField
        val TEXT_COMPONENT_STYLE = intArrayOf(
            android.R.attr.textSize,
            android.R.attr.ellipsize,
            android.R.attr.padding,
            android.R.attr.paddingTop,
            android.R.attr.paddingBottom,
            android.R.attr.maxLines,
            android.R.attr.fontFamily,
            android.R.attr.paddingStart,
            android.R.attr.paddingEnd,
            android.R.attr.paddingHorizontal,
            android.R.attr.paddingVertical,
            android.R.attr.fontStyle,
            android.R.attr.textFontWeight,
            R.attr.backgroundStyle,
            R.attr.fontFamily,
            R.attr.fontStyle,
            R.attr.labelColor,
            R.attr.margin,
            R.attr.marginBottom,
            R.attr.marginEnd,
            R.attr.marginHorizontal,
            R.attr.marginStart,
            R.attr.marginTop,
            R.attr.marginVertical,
            R.attr.textAlign,
            R.attr.typeface
        )

        @JvmField
        val RECYCLER_VIEW = intArrayOf(
            android.R.attr.orientation,
            android.R.attr.clipToPadding,
            android.R.attr.descendantFocusability,
            R.attr.fastScrollEnabled,
            R.attr.fastScrollHorizontalThumbDrawable,
            R.attr.fastScrollHorizontalTrackDrawable,
            R.attr.fastScrollVerticalThumbDrawable,
            R.attr.fastScrollVerticalTrackDrawable,
            R.attr.layoutManager,
            R.attr.reverseLayout,
            R.attr.spanCount,
            R.attr.stackFromEnd
        )

        /**
         * Three slots, all false at creation; because the field is a var, the whole array can be
         * replaced as well as its entries changed.
         */
        @JvmField
        var flags = BooleanArray(3)

        // Brand codes accepted in an "ftyp" box
        @JvmField
        val COMPATIBLE_BRANDS = intArrayOf(
            1769172845, 1769172786, 1769172787, 1769172788, 1769172789, 1769172790, 1769172793,
            1635148593, 1752589105, 1751479857, 1635135537, 1836069937, 1836069938, 862401121, 862401122, 862417462,
            862417718, 862414134, 862414646, 1295275552, 1295270176, 1714714144, 1801741417, 1295275600, 1903435808,
            1297305174, 1684175153, 1769172332, 1885955686
        )

        @JvmField
        val COORDINATOR_LAYOUT = intArrayOf(
            R.attr.keylines,
            R.attr.statusBarBackground
        )

        @JvmField
        val COORDINATOR_LAYOUT_LAYOUT = intArrayOf(
            android.R.attr.layout_gravity,
            R.attr.layout_anchor,
            R.attr.layout_anchorGravity,
            R.attr.layout_behavior,
            R.attr.layout_dodgeInsetEdges,
            R.attr.layout_insetEdge,
            R.attr.layout_keyline
        )






        // Alternates the characters of both strings; the first may be at most one longer
        @JvmStatic
        fun interleave(first: String, second: String): String {
            // Example: first "abc" and second "xy" give a difference of 1 and the result "axbyc".
            // "ab" with "xyz" gives -1 and throws, as does "abc" with "x", whose difference is 2.
            val difference = first.length - second.length
            if (difference < 0 || difference > 1) {
                throw IllegalArgumentException("Invalid input received")
            }
            // The capacity is the exact output length, so the builder never grows.
            val builder = StringBuilder(first.length + second.length)
            // The loop runs over the first string only, which is why it may be the longer one but
            // never the shorter.
            for (index in first.indices) {
                builder.append(first[index])
                // False only on the last pass when first is one character longer, so its final
                // character is appended alone.
                if (second.length > index) {
                    builder.append(second[index])
                }
            }
            return builder.toString()
        }


        // Holds a single element as itself and several elements as an ArrayList
        @JvmStatic
        fun plusElement(holder: Any?, element: Any?): Any? {
            // Example: plusElement(null, a) returns a, and plusElement(a, b) returns a new list
            // [a, b]. Passing that list with c adds c to the same list and returns it. A lone
            // element that is itself an ArrayList is taken for a holder and appended to, so an
            // ArrayList cannot be held as a single element.
            return when (holder) {
                null -> element
                is ArrayList<*> -> {
                    (holder as ArrayList<Any?>).add(element)
                    holder
                }
                else -> {
                    // A capacity of 4 leaves room for two more additions before the list has to
                    // resize.
                    val list = ArrayList<Any?>(4)
                    list.add(holder)
                    list.add(element)
                    list
                }
            }
        }

        @JvmStatic
        fun putBinderCompat(bundle: Bundle, key: String?, iBinder: IBinder?) {
            // From SDK 18 the public Bundle.putBinder is used, and nothing below runs.
            if (androidx.media3.common.util.Util.SDK_INT >= 18) {
                bundle.putBinder(key, iBinder)
            } else {
                // The cached method is read first; null means no lookup has succeeded yet.
                var method = sBundlePutIBinderMethod
                if (method == null) {
                    try {
                        method = Bundle::class.java.getMethod(
                            "putIBinder",
                            String::class.java,
                            IBinder::class.java
                        )
                        // Caching the found method means getMethod runs again only while no lookup
                        // has succeeded.
                        sBundlePutIBinderMethod = method
                        method.isAccessible = true
                    } catch (t: NoSuchMethodException) {
                        // A missing method is logged and the put is dropped without any signal to
                        // the caller, which cannot tell that the key was not stored.
                        androidx.media3.common.util.Log.i("Failed to retrieve putIBinder method", t)
                        return
                    }
                }
                // Invocation failures go to Log.i and are not rethrown, so the bundle may be
                // left without the key.
                try {
                    // The !! holds because method is either the non-null cached value or was just
                    // assigned above, and the only failed-lookup path has already returned.
                    method!!.invoke(bundle, key, iBinder)
                } catch (t: InvocationTargetException) {
                    androidx.media3.common.util.Log.i(
                        "Failed to invoke putIBinder via reflection", t
                    )
                } catch (t: IllegalAccessException) {
                    androidx.media3.common.util.Log.i(
                        "Failed to invoke putIBinder via reflection", t
                    )
                } catch (t: IllegalArgumentException) {
                    androidx.media3.common.util.Log.i(
                        "Failed to invoke putIBinder via reflection", t
                    )
                }
            }
        }


        @JvmStatic
        fun safeToInt(value: Long): Int {
            // Example: 2147483647 converts, while 2147483648 and -2147483649 throw, so the
            // narrowing in toInt never silently wraps.
            if (Int.MIN_VALUE.toLong() > value || value > Int.MAX_VALUE.toLong()) {
                throw ArithmeticException("Value cannot fit in an int: $value")
            }
            return value.toInt()
        }

        // Walks the top-level ISO boxes looking for a compatible "ftyp" brand and a fragmented layout
        @JvmStatic
        fun sniffMp4(input: e2.o, fragmented: Boolean, acceptHeic: Boolean): Boolean {
            // inputLength is -1 when input.a() cannot report a value, and every later use checks
            // for -1 before trusting it.
            val inputLength = input.a()
            // A known inputLength of at most 4096 bounds the scan; otherwise, including the -1
            // case, the scan covers 4096 bytes. Example: a 1000-byte input searches 1000 bytes,
            // and a 10000-byte or unknown one searches 4096.
            var bytesToSearch = (if (inputLength != -1L && inputLength <= 4096L) inputLength else 4096L).toInt()
            // One scratch buffer is reused for every box header and for the ftyp body within the
            // loop.
            val scratch = androidx.media3.common.util.ParsableByteArray(64)
            var bytesSearched = 0
            var foundGoodFileType = false
            var isFragmented = false
            // bytesSearched counts the header and data bytes of each box passed, so the loop ends
            // once the counted bytes reach bytesToSearch.
            while (bytesSearched < bytesToSearch) {
                scratch.D(8)
                // When input.d returns false for the 8 header bytes, the scan stops and the result
                // rests on what was found so far.
                if (!input.d(scratch.a, 0, 8, true)) {
                    break
                }
                var atomSize = scratch.w()
                val atomType = scratch.f()
                // Starts at 16 for the extended-size case; the else branch lowers it to 8 for an
                // ordinary header.
                var atomHeaderSize = 16
                // A size field of 1 means the real size follows as an extra 64-bit value, read
                // into offset 8 of the scratch bytes, which gives the 16-byte header.
                if (atomSize == 1L) {
                    input.p(scratch.a, 8, 8)
                    scratch.F(16)
                    atomSize = scratch.o()
                } else {
                    // A size of 0 means the box runs to the end of the input. The size is then
                    // input.a() minus input.e() plus the 8 header bytes, and it stays 0 when
                    // input.a() is -1. Example: 5000 and 1200 give 3808.
                    if (atomSize == 0L) {
                        val endPosition = input.a()
                        if (endPosition != -1L) {
                            atomSize = endPosition - input.e() + 8
                        }
                    }
                    atomHeaderSize = 8
                }
                // A size smaller than its own header, such as an unresolved 0 against an 8-byte
                // header, cannot describe a valid box, so the input is rejected outright.
                if (atomSize < atomHeaderSize) {
                    return false
                }
                // Only the header is counted before the moov check, so moov's children are the
                // next headers read rather than being skipped.
                bytesSearched += atomHeaderSize
                // "moov": extend the search over its children
                if (atomType == 1836019574) {
                    // Example: with bytesToSearch 4096 and a 20000-byte moov, the limit becomes
                    // 24096, unless a known input length is smaller, in which case it is clamped
                    // to that length.
                    bytesToSearch += atomSize.toInt()
                    if (inputLength != -1L && bytesToSearch > inputLength) {
                        bytesToSearch = inputLength.toInt()
                    }
                    continue
                }
                // "moof" or "mvex"
                if (atomType == 1836019558 || atomType == 1836475768) {
                    // A fragment box ends the scan at once; for the final result to be true, an
                    // accepted brand must already have been found earlier in the input.
                    isFragmented = true
                    break
                }
                // If this box's data reaches or passes the limit, the scan stops without reading
                // it, so an ftyp box straddling the limit is never checked.
                if (bytesSearched + atomSize - atomHeaderSize >= bytesToSearch) {
                    break
                }
                // The data size is counted before the body is read or passed over, which keeps
                // bytesSearched in step with the input.
                val atomDataSize = (atomSize - atomHeaderSize).toInt()
                bytesSearched += atomDataSize
                // "ftyp"
                if (atomType == 1718909296) {
                    // Fewer than 8 data bytes cannot hold the major brand and minor version, so
                    // the input is rejected.
                    if (atomDataSize < 8) {
                        return false
                    }
                    scratch.D(atomDataSize)
                    input.p(scratch.a, 0, atomDataSize)
                    // Each 4-byte word is one slot: index 0 is the major brand, index 1 the minor
                    // version, and the rest are compatible brands. Example: 16 data bytes give 4
                    // slots, with brands checked at indices 0, 2 and 3. Bytes left over past a
                    // multiple of 4 are ignored.
                    val brandsCount = atomDataSize / 4
                    for (index in 0 until brandsCount) {
                        if (index == 1) {
                            // Skip the minor version
                            scratch.H(4)
                        } else {
                            // ushr 8 drops the last byte, so every brand sharing the first three
                            // bytes passes the 3gp test whatever its fourth. heic counts only when
                            // acceptHeic is true, and the remaining brands go through a linear
                            // search of COMPATIBLE_BRANDS.
                            val brand = scratch.f()
                            // "3gp" brands, "heic" when accepted, and the listed brands
                            if (brand ushr 8 == 3368816 || (brand == 1751476579 && acceptHeic) ||
                                COMPATIBLE_BRANDS.contains(brand)
                            ) {
                                foundGoodFileType = true
                                // The first match ends the brand loop, and the remaining brands
                                // are not read.
                                break
                            }
                        }
                    }
                    // An ftyp box with no accepted brand fails the whole sniff immediately instead
                    // of letting the scan continue.
                    if (!foundGoodFileType) {
                        return false
                    }
                } else if (atomDataSize != 0) {
                    // Other boxes with data go to input.f with their data size; empty boxes need
                    // no call.
                    input.f(atomDataSize)
                }
            }
            // Both conditions must hold: an accepted brand, and a fragment finding equal to what
            // the caller asked for. Example: with fragmented false, a file whose scan met a moof
            // returns false; with fragmented true, a file without one also returns false.
            return foundGoodFileType && fragmented == isFragmented
        }

        @JvmStatic
        fun titlecase(char: Char, locale: Locale): String {
            // Uppercasing in the given locale first lets locale rules take precedence over the
            // generic titlecase mapping.
            val localizedUppercase = char.toString().uppercase(locale)
            // A multi-character uppercase keeps its first character upper and lowers the rest in
            // the root locale. Example: ß uppercases to SS and is returned as Ss.
            if (localizedUppercase.length > 1) {
                // One character is excluded from that rule and returned with its whole uppercase
                // expansion.
                if (char != '\u0149') {
                    return localizedUppercase[0] + localizedUppercase.substring(1).lowercase(Locale.ROOT)
                }
                return localizedUppercase
            }
            // A locale-specific mapping that differs from the root one wins. Example: in Turkish,
            // i uppercases to İ instead of I, and the localized form is returned.
            if (localizedUppercase != char.toString().uppercase(Locale.ROOT)) {
                return localizedUppercase
            }
            // Otherwise the Unicode titlecase is used, which differs from uppercase for some
            // digraphs; for example, ǆ titlecases to ǅ.
            return char.titlecaseChar().toString()
        }

        @JvmStatic
        fun <T, R> transformLatest(flow: Flow<T>, transform: suspend FlowCollector<R>.(T) -> Unit): Flow<R> {
            // Each new upstream value cancels the transform still running for the previous one, so
            // only the latest value's transform runs to completion.
            return kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest(transform, flow)
        }

        @JvmStatic
        fun verifyValueBounds(field: org.joda.time.DateTimeField, value: Int, lowerBound: Int, upperBound: Int) {
            // Both bounds are inclusive. Example: with bounds 1 and 12, the values 1 and 12 pass,
            // and 13 throws IllegalFieldValueException naming the field's type and the range.
            if (value < lowerBound || value > upperBound) {
                throw org.joda.time.IllegalFieldValueException(field.getType(), value, lowerBound, upperBound)
            }
        }

        @JvmStatic
        fun verifyValueBounds(fieldType: org.joda.time.DateTimeFieldType, value: Int, lowerBound: Int, upperBound: Int) {
            // The same inclusive check, for callers that hold a field type instead of a field.
            if (value < lowerBound || value > upperBound) {
                throw org.joda.time.IllegalFieldValueException(fieldType, value, lowerBound, upperBound)
            }
        }

        // Replaces each "%s" with the next argument; leftover arguments are appended in brackets
        @JvmStatic
        fun lenientFormat(template: String, vararg args: Any?): String {
            // The args array is overwritten in place with each argument's string form before
            // formatting begins.
            val values = args as Array<Any?>
            for (index in values.indices) {
                val value = values[index]
                // A null argument prints as the word null rather than throwing.
                values[index] = if (value == null) {
                    "null"
                } else {
                    // An Exception thrown by toString is caught, logged at WARNING, and replaced
                    // by a placeholder naming the class, identity hash and exception class, so one
                    // faulty argument does not end the formatting.
                    try {
                        value.toString()
                    } catch (e: Exception) {
                        val objectToString =
                            value.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(value))
                        Logger.getLogger("com.google.common.base.Strings")
                            .logp(
                                Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                                "Exception during lenientFormat for $objectToString", e
                            )
                        "<" + objectToString + " threw " + e.javaClass.name + ">"
                    }
                }
            }
            // The capacity guesses 16 characters per argument on top of the template; longer text
            // simply grows the builder.
            val builder = StringBuilder(template.length + values.size * 16)
            var templateStart = 0
            var argIndex = 0
            while (argIndex < values.size) {
                // Placeholders are found left to right, starting where the last one ended, and
                // there is no escape for a literal %s.
                val placeholderStart = template.indexOf("%s", templateStart)
                // With fewer placeholders than arguments, the loop stops early and the unused
                // arguments go to the bracketed tail below.
                if (placeholderStart == -1) {
                    break
                }
                builder.append(template, templateStart, placeholderStart)
                builder.append(values[argIndex])
                templateStart = placeholderStart + 2
                argIndex++
            }
            // Template text after the last filled placeholder is copied as is, including any
            // unfilled %s markers. Example: ("%s is %s", "a") gives "a is %s".
            builder.append(template, templateStart, template.length)
            // Example: ("x=%s", 1, 2, 3) gives "x=1 [2, 3]", and with no arguments left over no
            // brackets appear.
            if (argIndex < values.size) {
                builder.append(" [")
                builder.append(values[argIndex])
                for (rest in argIndex + 1 until values.size) {
                    builder.append(", ")
                    builder.append(values[rest])
                }
                builder.append(']')
            }
            return builder.toString()
        }

        @JvmStatic
        fun lenientFormatCompat(template: String, vararg args: Any?): String {
            // Produces the same output as lenientFormat, also overwriting the args array; only the
            // builders are presized differently.
            val values = args as Array<Any?>
            for (index in values.indices) {
                val value = values[index]
                values[index] = if (value == null) {
                    "null"
                } else {
                    try {
                        value.toString()
                    } catch (e: Exception) {
                        val name = value.javaClass.name
                        val hash = Integer.toHexString(System.identityHashCode(value))
                        // Sized to the class name, plus 1 for '@', plus the hash length, which is
                        // exactly the result's length.
                        val objectToString = StringBuilder(name.length + 1 + hash.length)
                            .append(name).append('@').append(hash).toString()
                        Logger.getLogger("com.google.common.base.Strings")
                            .logp(
                                Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                                "Exception during lenientFormat for $objectToString", e
                            )
                        val exceptionName = e.javaClass.name
                        // The 9 covers "<" (1), " threw " (7) and ">" (1), so the placeholder fits
                        // without regrowth.
                        StringBuilder(objectToString.length + 9 + exceptionName.length)
                            .append("<").append(objectToString).append(" threw ").append(exceptionName)
                            .append(">").toString()
                    }
                }
            }
            val builder = StringBuilder(values.size * 16 + template.length)
            var templateStart = 0
            var argIndex = 0
            while (argIndex < values.size) {
                val placeholderStart = template.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(template, templateStart, placeholderStart)
                builder.append(values[argIndex])
                templateStart = placeholderStart + 2
                argIndex++
            }
            builder.append(template, templateStart, template.length)
            if (argIndex < values.size) {
                builder.append(" [")
                builder.append(values[argIndex])
                for (rest in argIndex + 1 until values.size) {
                    builder.append(", ")
                    builder.append(values[rest])
                }
                builder.append(']')
            }
            return builder.toString()
        }

        @JvmStatic
        fun addCallback(
            dispatcher: OnBackPressedDispatcher,
            owner: LifecycleOwner?,
            onBackPressed: OnBackPressedCallback.() -> Unit
        ): OnBackPressedCallback {
            // Passing true creates the callback enabled, so it handles back presses as soon as it
            // is added; inside the lambda, the receiver gives access to isEnabled and remove.
            val callback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            }
            // With an owner, the dispatcher ties the callback to that lifecycle; without one, the
            // callback stays registered until it is removed by hand.
            if (owner != null) {
                dispatcher.addCallback(owner, callback)
            } else {
                dispatcher.addCallback(callback)
            }
            // Returned so the caller can toggle or remove the callback later.
            return callback
        }

        // Appends "?,?,...,?" with the given number of placeholders
        @JvmStatic
        fun appendPlaceholders(builder: StringBuilder, count: Int) {
            // Example: count 3 appends ?,?,? and count 1 a lone ?; a count of zero or below
            // appends nothing.
            for (index in 0 until count) {
                builder.append("?")
                // The comma follows every placeholder but the last, so there is no trailing
                // separator.
                if (index < count - 1) {
                    builder.append(",")
                }
            }
        }

        @JvmStatic
        fun <T> asLiveData(flow: Flow<T>): LiveData<T> {
            val context = EmptyCoroutineContext
            // Each value the flow emits is forwarded to the LiveData by emit inside the builder
            // block.
            val block: suspend androidx.lifecycle.LiveDataScope<T>.() -> Unit = { flow.collect { emit(it) } }
            // 5000L is the timeout in milliseconds given to CoroutineLiveData for keeping the
            // block running after the last active observer leaves.
            val liveData: MutableLiveData<T> = androidx.lifecycle.CoroutineLiveData(context, 5000L, block)
            // A StateFlow's current value is pushed into the LiveData at once, through setValue or postValue
            // depending on ArchTaskExecutor.getInstance().isMainThread().
            if (flow is StateFlow<*>) {
                if (androidx.arch.core.executor.ArchTaskExecutor.getInstance().isMainThread()) {
                    liveData.setValue(flow.value as T)
                } else {
                    liveData.postValue(flow.value as T)
                }
            }
            return liveData
        }

        @JvmStatic
        fun <T> buffer(flow: Flow<T>, capacity: Int): Flow<T> {
            var bufferCapacity = capacity
            var onBufferOverflow = BufferOverflow.SUSPEND
            // -2 and -1 are the only negative capacities allowed; for example, -3 fails this
            // require with IllegalArgumentException.
            require(bufferCapacity >= 0 || bufferCapacity == -2 || bufferCapacity == -1) {
                "Buffer size should be non-negative, BUFFERED, or CONFLATED, but was $bufferCapacity"
            }
            // -1 becomes capacity 0 with DROP_OLDEST, so a slow collector sees only the most
            // recent value; -2 is passed on unchanged.
            if (bufferCapacity == -1) {
                onBufferOverflow = BufferOverflow.DROP_OLDEST
                bufferCapacity = 0
            }
            // A fusible flow absorbs the buffer settings itself instead of gaining another channel
            // stage.
            return if (flow is kotlinx.coroutines.flow.internal.FusibleFlow<*>) {
                (flow as kotlinx.coroutines.flow.internal.FusibleFlow<T>).fuse(EmptyCoroutineContext, bufferCapacity, onBufferOverflow)
            } else {
                kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl(flow, capacity = bufferCapacity, onBufferOverflow = onBufferOverflow)
            }
        }

        @JvmStatic
        fun <E> callUndeliveredElementCatchingException(
            onUndeliveredElement: (E) -> Unit,
            element: E,
            undeliveredElementException: kotlinx.coroutines.internal.UndeliveredElementException?
        ): kotlinx.coroutines.internal.UndeliveredElementException? {
            try {
                onUndeliveredElement(element)
            } catch (ex: Throwable) {
                // With no earlier exception, or one caused by this same throwable, a new UndeliveredElementException
                // wraps it. Otherwise the new throwable is passed to addSuppressed with the existing
                // exception, and the existing one is returned.
                if (undeliveredElementException == null || undeliveredElementException.cause === ex) {
                    return kotlinx.coroutines.internal.UndeliveredElementException("Exception in undelivered element handler for $element", ex)
                }
                undeliveredElementException.addSuppressed(ex)
            }
            // Returning the accumulated exception lets a caller thread it through successive
            // calls, so every handler failure ends up on one exception; null comes back while no
            // handler has failed.
            return undeliveredElementException
        }

        // Fixes a widget's edges to the container size when the container's own size isn't constrained
        @JvmStatic
        fun resolveMatchParent(container: androidx.constraintlayout.core.widgets.ConstraintWidgetContainer, system: androidx.constraintlayout.core.LinearSystem, widget: androidx.constraintlayout.core.widgets.ConstraintWidget) {
            // Both markers are reset to -1 first, so a dimension skipped below keeps -1 rather
            // than an earlier 2.
            widget.o = -1
            widget.p = -1
            // Index 0 works with the J and L anchors and the container's r(). The branch runs only
            // when the container's entry is not 2 and the widget's entry is 4.
            if (container.U[0] != 2 && widget.U[0] == 4) {
                val left = widget.J.g
                // right is measured back from the container's far edge. Example: J.g 10, r() 300
                // and L.g 20 give left 10, right 280 and W 270.
                val right = container.r() - widget.L.g
                val leftAnchor = widget.J
                // Each anchor gets its value from system.l before system.e is called with that
                // value and the computed position.
                leftAnchor.i = system.l(leftAnchor)
                val rightAnchor = widget.L
                rightAnchor.i = system.l(rightAnchor)
                system.e(widget.J.i, left)
                system.e(widget.L.i, right)
                widget.o = 2
                widget.a0 = left
                widget.W = right - left
                val minWidth = widget.d0
                // W is raised to d0 when it is smaller; in the example, a d0 of 300 turns 270 into
                // 300.
                if (widget.W < minWidth) {
                    widget.W = minWidth
                }
            }
            // Index 1 repeats the same steps with K, M and k(), writing b0 and X, with e0 as the
            // floor.
            if (container.U[1] != 2 && widget.U[1] == 4) {
                val top = widget.K.g
                val bottom = container.k() - widget.M.g
                val topAnchor = widget.K
                topAnchor.i = system.l(topAnchor)
                val bottomAnchor = widget.M
                bottomAnchor.i = system.l(bottomAnchor)
                system.e(widget.K.i, top)
                system.e(widget.M.i, bottom)
                // N gets an entry only when c0 is positive or i0 is 8, and it is placed at top
                // plus c0.
                if (widget.c0 > 0 || widget.i0 == 8) {
                    val baselineAnchor = widget.N
                    baselineAnchor.i = system.l(baselineAnchor)
                    system.e(widget.N.i, widget.c0 + top)
                }
                widget.p = 2
                widget.b0 = top
                widget.X = bottom - top
                val minHeight = widget.e0
                if (widget.X < minHeight) {
                    widget.X = minHeight
                }
            }
        }

        @JvmStatic
        fun checkRadix(radix: Int): Int {
            // Example: 2, 16 and 36 are returned unchanged, while 1 and 37 throw, since both
            // IntRange bounds are inclusive.
            if (radix !in 2..36) {
                throw IllegalArgumentException("radix $radix was not in valid range ${IntRange(2, 36)}")
            }
            return radix
        }

        @JvmStatic
        suspend fun <T> collectLatest(flow: Flow<T>, action: suspend (T) -> Unit) {
            // Capacity 0 asks for no buffering between the latest-transform and the collector, and
            // NopCollector discards the Unit each action yields. The call returns when the
            // upstream completes.
            buffer(transformLatest<T, Unit>(flow) { emit(action(it)) }, 0).collect(kotlinx.coroutines.flow.internal.NopCollector)
        }

        @JvmStatic
        suspend fun <T> emitAll(collector: FlowCollector<T>, flow: Flow<T>) {
            // A ThrowingCollector carries an exception, which is rethrown before any value is
            // collected.
            if (collector is ThrowingCollector) {
                throw collector.e
            }
            flow.collect(collector)
        }

        @JvmStatic
        fun charsEqual(char: Char, other: Char, ignoreCase: Boolean): Boolean {
            // Equal characters match even without ignoreCase.
            if (char == other) {
                return true
            }
            if (!ignoreCase) {
                return false
            }
            val thisUpper = char.uppercaseChar()
            val otherUpper = other.uppercaseChar()
            // Also comparing the lowercase forms of the uppercase results catches characters whose
            // uppercase mappings differ but whose lowercase ones agree.
            return thisUpper == otherUpper || thisUpper.lowercaseChar() == otherUpper.lowercaseChar()
        }

        @JvmStatic
        suspend fun <T> first(flow: Flow<T>, predicate: suspend (T) -> Boolean): T {
            // NULL marks "nothing matched", which keeps a matching null distinct from no match
            // at all.
            var result: Any? = kotlinx.coroutines.flow.internal.NullSurrogateKt.NULL
            // The collector throws AbortFlowException on the first match, which stops the upstream
            // flow at once instead of draining it.
            val collector = object : FlowCollector<T> {
                override suspend fun emit(value: T) {
                    if (predicate(value)) {
                        result = value
                        throw kotlinx.coroutines.flow.internal.AbortFlowException(this)
                    }
                }
            }
            try {
                flow.collect(collector)
            } catch (e: kotlinx.coroutines.flow.internal.AbortFlowException) {
                // An abort owned by a different collector, such as one from a nested first,
                // belongs to that caller and is rethrown.
                if (e.owner !== collector) {
                    throw e
                }
            }
            // An empty flow, or one with no matching value, leaves the marker in place and throws.
            if (result === kotlinx.coroutines.flow.internal.NullSurrogateKt.NULL) {
                throw NoSuchElementException("Expected at least one element matching the predicate $predicate")
            }
            return result as T
        }

        @JvmStatic
        fun getBinderCompat(bundle: Bundle, key: String?): IBinder? {
            // From SDK 18 the public Bundle.getBinder answers directly, and the reflective path
            // below is skipped.
            if (androidx.media3.common.util.Util.SDK_INT >= 18) {
                return bundle.getBinder(key)
            }
            var method = sBundleGetIBinderMethod
            // null is the result on every failure path below, so a caller cannot tell a missing
            // key from a failed reflective call.
            var binder: IBinder? = null
            if (method == null) {
                try {
                    method = Bundle::class.java.getMethod("getIBinder", String::class.java)
                    sBundleGetIBinderMethod = method
                    method.isAccessible = true
                } catch (t: NoSuchMethodException) {
                    androidx.media3.common.util.Log.i("Failed to retrieve getIBinder method", t)
                    return binder
                }
            }
            try {
                binder = method!!.invoke(bundle, key) as IBinder?
            } catch (t: InvocationTargetException) {
                androidx.media3.common.util.Log.i("Failed to invoke getIBinder via reflection", t)
            } catch (t: IllegalAccessException) {
                androidx.media3.common.util.Log.i("Failed to invoke getIBinder via reflection", t)
            } catch (t: IllegalArgumentException) {
                androidx.media3.common.util.Log.i("Failed to invoke getIBinder via reflection", t)
            }
            return binder
        }

        @JvmStatic
        fun isWhitespaceChar(char: Char): Boolean {
            // The union of both checks: U+00A0 fails Character.isWhitespace but passes
            // isSpaceChar, while tab and newline pass isWhitespace but not isSpaceChar.
            return Character.isWhitespace(char) || Character.isSpaceChar(char)
        }


        @JvmStatic
        fun permitsRequestBody(method: String): Boolean {
            // Case-sensitive: only exact GET and HEAD return false, so a lowercase get and every
            // other method, DELETE included, return true.
            return method != "GET" && method != "HEAD"
        }

        @JvmStatic
        fun safeAdd(value: Long, addend: Long): Long {
            val sum = value + addend
            // Overflow happens only when both operands share a sign and the sum's sign differs
            // from it. Example: Long.MAX_VALUE plus 1 wraps to Long.MIN_VALUE, so value xor sum is
            // negative while value xor addend is not, and the method throws.
            if ((value xor sum) < 0L && (value xor addend) >= 0L) {
                throw ArithmeticException("The calculation caused an overflow: $value + $addend")
            }
            return sum
        }

        @JvmStatic
        fun safeSubtract(value: Long, subtrahend: Long): Long {
            val difference = value - subtrahend
            // Subtraction overflows only when the operands differ in sign and the result's sign
            // differs from value. Example: Long.MIN_VALUE minus 1 wraps to Long.MAX_VALUE and
            // throws, while -5 minus 3 passes.
            if ((value xor difference) < 0L && (value xor subtrahend) < 0L) {
                throw ArithmeticException("The calculation caused an overflow: $value - $subtrahend")
            }
            return difference
        }


        @JvmStatic
        fun View.setViewTreeOnBackPressedDispatcherOwner(onBackPressedDispatcherOwner: OnBackPressedDispatcherOwner) {
            // Stored as a view tag under this id, replacing any owner set earlier on the same
            // view; reading it back needs the same id.
            setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, onBackPressedDispatcherOwner)
        }

        @JvmStatic
        fun Fragment.setFragmentResult(requestKey: String, result: Bundle) {
            // Goes through parentFragmentManager, which throws IllegalStateException when the
            // fragment is not attached.
            parentFragmentManager.setFragmentResult(requestKey, result)
        }

        @JvmStatic
        fun Fragment.setFragmentResultListener(requestKey: String, listener: (String, Bundle) -> Unit) {
            // The fragment itself is the lifecycle owner, so delivery follows its lifecycle; the
            // Kotlin lambda is adapted to a FragmentResultListener.
            parentFragmentManager.setFragmentResultListener(
                requestKey,
                this,
                FragmentResultListener { key, bundle -> listener(key, bundle) }
            )
        }

        @JvmStatic
        fun <T> completableDeferred(): CompletableDeferred<T> {
            // The null parent means no job above can cancel it; it ends only when completed or
            // cancelled directly.
            return kotlinx.coroutines.CompletableDeferredImpl(null)
        }

        @JvmStatic
        fun lazyValue(lazy: Lazy<ViewModelStoreOwner>): ViewModelStoreOwner {
            // Reading value runs the initializer on the first call and returns the stored owner
            // afterwards.
            return lazy.value
        }


        @JvmStatic
        fun <T> consumeAsFlow(channel: ReceiveChannel<T>): Flow<T> {
            // Passing true makes the flow consume the channel: it can be collected only once, and
            // the channel is cancelled when that collection ends.
            return kotlinx.coroutines.flow.ChannelAsFlow(channel, true)
        }

        @JvmStatic
        fun <VM : Any> Fragment.createViewModelLazy(
            viewModelClass: KClass<VM>,
            storeProducer: () -> Any?,
            extrasProducer: () -> Any?,
            factoryProducer: () -> Any?
        ): Lazy<VM> {
            // The parameters come in as store, extras, factory, but ViewModelLazy takes store,
            // factory, extras, so the last two are swapped here; the Fragment receiver itself is
            // not used.
            return ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer)
        }


        @JvmStatic
        fun hasFlag(value: Int, flag: Int): Boolean {
            // Every bit of flag must be set. Example: value 6 with flag 2 gives true, flag 5 gives
            // false, and flag 0 is true for any value.
            return (value and flag) == flag
        }

        @JvmStatic
        fun objectsEqual(first: Any?, second: Any?): Boolean {
            // The identity check covers two nulls and the same object without calling equals.
            if (first === second) {
                return true
            }
            if (first != null && second != null) {
                return first.equals(second)
            }
            // Reached only when exactly one side is null.
            return false
        }

    }
}
