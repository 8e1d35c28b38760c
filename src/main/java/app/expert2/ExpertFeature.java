/*
 * Holds one feature's integer identifiers, optional free and expert limits, usage count and new
 * flag, with field-by-field equals, hashCode and toString. A bit mask in the constructor can reset
 * the optional values, and equality and hashing cover all eight fields.
 */
package app.expert2;

import java.util.Objects;

public final class ExpertFeature {

	public final int id;
	public final int icon;
	public final int title;
	public final int description;
	public final Integer freeLimit;
	public final Integer expertLimit;
	/**
	 * The only mutable field, yet part of equals and hashCode, so changing it alters the hash of
	 * an instance already held in a HashSet or used as a map key.
	 */
	public Integer used;
	public final boolean isNew;

	// Bits in defaultsMask replace the optional arguments with their defaults.
	public ExpertFeature(int id, int icon, int title, int description, Integer freeLimit, Integer expertLimit, Integer used, boolean isNew, int defaultsMask) {
		// Bits 0x10, 0x20 and 0x40 set freeLimit, expertLimit and used to null, and 0x80 forces
		// isNew to false; other bits are ignored. For example, mask 0x30 nulls both limits but
		// keeps used and isNew.
		Integer freeLimitValue = (defaultsMask & 0x10) != 0 ? null : freeLimit;
		Integer expertLimitValue = (defaultsMask & 0x20) != 0 ? null : expertLimit;
		Integer usedValue = (defaultsMask & 0x40) != 0 ? null : used;
		boolean isNewValue = (defaultsMask & 0x80) != 0 ? false : isNew;
		this.id = id;
		this.icon = icon;
		this.title = title;
		this.description = description;
		this.freeLimit = freeLimitValue;
		this.expertLimit = expertLimitValue;
		this.used = usedValue;
		this.isNew = isNewValue;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ExpertFeature)) {
			return false;
		}
		ExpertFeature other = (ExpertFeature) obj;
		if (this.id != other.id) {
			return false;
		}
		if (this.icon != other.icon) {
			return false;
		}
		if (this.title != other.title) {
			return false;
		}
		if (this.description != other.description) {
			return false;
		}
		if (!Objects.equals(this.freeLimit, other.freeLimit)) {
			return false;
		}
		if (!Objects.equals(this.expertLimit, other.expertLimit)) {
			return false;
		}
		if (!Objects.equals(this.used, other.used)) {
			return false;
		}
		if (this.isNew != other.isNew) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// A 31-multiplier hash in which null boxed values contribute 0 and isNew contributes 1 or
		// 0, matching the Objects.equals checks in equals.
		int result = Integer.hashCode(id);
		result = 31 * result + icon;
		result = 31 * result + title;
		result = 31 * result + description;
		result = 31 * result + (freeLimit == null ? 0 : freeLimit.hashCode());
		result = 31 * result + (expertLimit == null ? 0 : expertLimit.hashCode());
		result = 31 * result + (used == null ? 0 : used.hashCode());
		result = 31 * result + (isNew ? 1 : 0);
		return result;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("ExpertFeature(");
		sb.append("id=").append(id);
		sb.append(", ");
		sb.append("icon=").append(icon);
		sb.append(", ");
		sb.append("title=").append(title);
		sb.append(", ");
		sb.append("description=").append(description);
		sb.append(", ");
		sb.append("freeLimit=").append(freeLimit);
		sb.append(", ");
		sb.append("expertLimit=").append(expertLimit);
		sb.append(", ");
		sb.append("used=").append(used);
		sb.append(", ");
		sb.append("new=").append(isNew);
		sb.append(")");
		return sb.toString();
	}
}
