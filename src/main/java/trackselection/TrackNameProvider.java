/*
 * Builds a readable label for a Media3 track Format from localized string resources. getTrackLabel
 * first settles the track type, inferring it from codecs or from video and audio properties when
 * the MIME type gives none. It then builds the label from role, resolution, channel, language and
 * bitrate parts through joinNonEmpty, which skips empty parts and folds the rest with a list
 * format. An empty result becomes the unknown-track string.
 */
package trackselection;

import android.content.res.Resources;
import android.text.TextUtils;

import java.util.Locale;
import java.util.Objects;

import androidx.media3.common.MimeTypes;
import androidx.media3.common.Format;

import androidx.media3.common.util.Util;

import uk.co.dalnovan.R;

public final class TrackNameProvider implements TrackLabelProvider {

    public final Resources resources;

    public TrackNameProvider(Resources resources) {
        Objects.requireNonNull(resources);
        this.resources = resources;
    }

    @Override
    public final String getTrackLabel(Format format) {
        // -1 means the MIME type maps to no known track type, which starts the inference below.
        int trackType = MimeTypes.getTrackType(format.mimeType);
        if (trackType == -1) {
            // Infer the type from the codecs first, then from the video and audio properties.
            String videoMimeType = null;
            if (format.codecs != null) {
                // A video codec anywhere in the list wins over audio: "mp4a.40.2,avc1.64001F"
                // yields video because this pass runs first.
                for (String codec : Util.splitCodecs(format.codecs)) {
                    String mimeType = MimeTypes.getMediaMimeType(codec);
                    if (mimeType != null && MimeTypes.isVideo(mimeType)) {
                        videoMimeType = mimeType;
                        break;
                    }
                }
            }
            String audioMimeType = null;
            // The audio pass runs only when no video codec was found.
            if (videoMimeType == null && format.codecs != null) {
                for (String codec : Util.splitCodecs(format.codecs)) {
                    String mimeType = MimeTypes.getMediaMimeType(codec);
                    if (mimeType != null && MimeTypes.isAudio(mimeType)) {
                        audioMimeType = mimeType;
                        break;
                    }
                }
            }
            // 2 is a video track, 1 an audio track
            if (videoMimeType != null) {
                trackType = 2;
            } else if (audioMimeType != null) {
                trackType = 1;
            } else if (format.width != -1 || format.height != -1) {
                trackType = 2;
            } else if (format.channelCount != -1 || format.sampleRate != -1) {
                trackType = 1;
            } else {
                trackType = -1;
            }
        }

        String trackName;
        if (trackType == 2) {
            // Resolution is added only when both dimensions are known; the empty part is dropped
            // by joinNonEmpty.
            trackName =
                    joinNonEmpty(
                            getRoleFlagsLabel(format),
                            format.width != -1 && format.height != -1
                                    ? resources.getString(R.string.exo_track_resolution, format.width, format.height)
                                    : "",
                            getBitrateLabel(format));
        } else if (trackType == 1) {
            String languageLabel = getLanguageLabel(format);
            String audioLabel = "";
            int channelCount = format.channelCount;
            // A zero or negative count adds no channel label; 6 and 7 share the 5.1 label, while 3
            // to 5 and anything above 8 use the generic surround label.
            if (channelCount != -1 && channelCount >= 1) {
                switch (channelCount) {
                    case 1:
                        audioLabel = resources.getString(R.string.exo_track_mono);
                        break;
                    case 2:
                        audioLabel = resources.getString(R.string.exo_track_stereo);
                        break;
                    case 6:
                    case 7:
                        audioLabel = resources.getString(R.string.exo_track_surround_5_point_1);
                        break;
                    case 8:
                        audioLabel = resources.getString(R.string.exo_track_surround_7_point_1);
                        break;
                    default:
                        audioLabel = resources.getString(R.string.exo_track_surround);
                        break;
                }
            }
            trackName = joinNonEmpty(languageLabel, audioLabel, getBitrateLabel(format));
        } else {
            // Types other than video and audio, such as text, are labelled by language and roles
            // only.
            trackName = getLanguageLabel(format);
        }

        if (trackName.length() == 0) {
            trackName = resources.getString(R.string.exo_track_unknown);
        }

        return trackName;
    }

    /**
     * Bitrate is in bits per second and is passed as megabits, so 2500000 becomes 2.5; -1 means
     * unknown and adds nothing.
     */
    public final String getBitrateLabel(Format format) {
        int bitrate = format.bitrate;
        return bitrate == -1
                ? ""
                : resources.getString(R.string.exo_track_bitrate, bitrate / 1000000f);
    }

    public final String getLanguageLabel(Format format) {
        String language = format.language;
        String languageName = "";
        // "und" is the BCP 47 tag for an undetermined language, so it is treated like having no
        // language.
        if (!TextUtils.isEmpty(language) && !"und".equals(language)) {
            // forLanguageTag splits full tags such as "pt-BR" into language and region; on older
            // SDKs the whole string is taken as the language.
            Locale languageLocale =
                    Util.SDK_INT >= 21 ? Locale.forLanguageTag(language) : new Locale(language);
            Locale displayLocale =
                    Util.SDK_INT >= 24
                            ? Locale.getDefault(Locale.Category.DISPLAY)
                            : Locale.getDefault();
            languageName = languageLocale.getDisplayName(displayLocale);
            if (TextUtils.isEmpty(languageName)) {
                languageName = "";
            } else {
                try {
                    // Capitalize the first letter.
                    int firstCodePointLen = languageName.offsetByCodePoints(0, 1);
                    StringBuilder capitalizedName = new StringBuilder(languageName.length());
                    capitalizedName.append(languageName.substring(0, firstCodePointLen).toUpperCase(displayLocale));
                    capitalizedName.append(languageName.substring(firstCodePointLen));
                    languageName = capitalizedName.toString();
                } catch (IndexOutOfBoundsException e) {
                }
            }
        }

        // Roles follow the language name; the format's own label is used only when both are empty,
        // and a null or empty label gives an empty string.
        String formattedName = joinNonEmpty(languageName, getRoleFlagsLabel(format));
        if (TextUtils.isEmpty(formattedName)) {
            return TextUtils.isEmpty(format.label) ? "" : format.label;
        } else {
            return formattedName;
        }
    }

    public final String getRoleFlagsLabel(Format format) {
        int roleFlags = format.roleFlags;
        String roles = "";
        // Roles are added in a fixed order, so alternate and commentary flags together give
        // alternate, then commentary.
        if ((roleFlags & 2) != 0) {
            roles = joinNonEmpty(roles, resources.getString(R.string.exo_track_role_alternate));
        }
        if ((roleFlags & 4) != 0) {
            roles = joinNonEmpty(roles, resources.getString(R.string.exo_track_role_supplementary));
        }
        if ((roleFlags & 8) != 0) {
            roles = joinNonEmpty(roles, resources.getString(R.string.exo_track_role_commentary));
        }
        // 0x440 tests two flag bits together; either one adds the closed-captions label once.
        if ((roleFlags & 0x440) != 0) {
            roles = joinNonEmpty(roles, resources.getString(R.string.exo_track_role_closed_captions));
        }
        return roles;
    }

    /**
     * Items must be non-null. Each non-empty item is folded into the running result, so "A", "",
     * "B", "C" becomes list(list(A, B), C) through the exo_item_list format.
     */
    public final String joinNonEmpty(String... items) {
        String joined = "";
        for (String item : items) {
            if (item.length() > 0) {
                if (TextUtils.isEmpty(joined)) {
                    joined = item;
                } else {
                    joined = resources.getString(R.string.exo_item_list, joined, item);
                }
            }
        }
        return joined;
    }
}
