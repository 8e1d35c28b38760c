package uk.co.dalnovan.ui.map

import android.os.Build
import android.view.MotionEvent
import com.mapbox.android.gestures.MoveGestureDetector
import kotlinx.coroutines.delay
import app.location.utils.fromPoint

/**
 * MotionEvent classification exists only from API 29, so older devices never wait.
 */
suspend fun onMoveEndCoroutine(
	detector: MoveGestureDetector,
	fragment: MapsFragment
) {
	// Ambiguous gestures get a short delay before the camera centre is read
	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && detector.currentEvent.classification == MotionEvent.CLASSIFICATION_AMBIGUOUS_GESTURE) {
		delay(750)
	}
	// The camera centre is read after any wait, not at the gesture's end.
	fragment.apply {
		updatePlanSelection(binding!!.mapView.map.cameraState.center.let { it.fromPoint() })
	}
}
