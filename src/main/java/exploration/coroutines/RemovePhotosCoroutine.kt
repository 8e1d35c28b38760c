/*
 * Removes every photo of the selected path. Each stored location is validated, resolved to a
 * storage reference and sent for deletion. The path's media list is then cleared, persisted and
 * republished. An empty location, or one without a gs, http or https scheme, throws and stops the
 * loop before the path is updated.
 */
package exploration.coroutines

import android.text.TextUtils
import android.util.Log

import com.google.android.gms.common.internal.Preconditions

import java.io.UnsupportedEncodingException
import java.util.Locale

import android.net.Uri

import uk.co.dalnovan.ui.sheet.exploration.ExplorationViewModel

suspend fun removePhotosCoroutine(
    viewModel: ExplorationViewModel
) {
    val path = viewModel.selectedPath.value ?: return
    val repo = viewModel.pathRepository
    val imageRepo = viewModel.userRepository

    val photoLocations = path.mediaItems
    val storage =
        imageRepo.storage

    // Resolve each stored URL to a storage reference and schedule its deletion
    for (location in photoLocations) {
        Preconditions.checkArgument(
            !TextUtils.isEmpty(
                location
            ), "location must not be null or empty"
        )
        val lowerCaseLocation =
            location.lowercase(Locale.getDefault())
        if (!lowerCaseLocation.startsWith("gs://") && !lowerCaseLocation
                .startsWith("https://") && !lowerCaseLocation.startsWith(
                "http://"
            )
        ) {
            throw IllegalArgumentException("The storage Uri could not be parsed.")
        }
        val reference = try {
            val locationUri =
                Uri.parse(
                    location
                )
                    ?: throw IllegalArgumentException(
                        "The storage Uri could not be parsed."
                    )

            storage.getReferenceFromUrl(locationUri.toString())
        } catch (unsupportedEncoding: UnsupportedEncodingException) {
            Log.e("FirebaseStorage", "Unable to parse location:$location", unsupportedEncoding)
            throw IllegalArgumentException("The storage Uri could not be parsed.")
        }
        // The returned task is not awaited, so a failed deletion does not stop the media list
        // being cleared.
        reference.delete()
    }

    // This is reached only when every location passed validation. If a later location throws,
    // deletions already started for earlier ones are not undone.
    path.mediaItems = listOf()

    repo.updatePath(path)

    viewModel.selectedPath.postValue(path)
}
