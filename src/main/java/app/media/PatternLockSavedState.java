package app.media;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * A pattern lock saved state
 */
public final class PatternLockSavedState extends View.BaseSavedState {

    /**
     * The CREATOR object handles the creation and reading of the PatternLockSavedState from a Parcel.
     * It is mandatory when implementing Parcelable.
     */
    public static final Parcelable.Creator<PatternLockSavedState> CREATOR = new Parcelable.Creator<PatternLockSavedState>() {
        @Override
        public PatternLockSavedState createFromParcel(Parcel parcel) {
            return new PatternLockSavedState(parcel);
        }

        @Override
        public PatternLockSavedState[] newArray(int size) {
            return new PatternLockSavedState[size];
        }
    };

    /**
     * The pattern stored as a string
     */
    public final String pattern;

    /**
     * The view mode of the pattern lock (CORRECT or WRONG)
     */
    public final int viewMode;

    /**
     * Whether tactile feedback is enabled
     */
    public final boolean tactileFeedback;

    /**
     * Whether input is enabled in the pattern lock
     */
    public final boolean inputEnabled;

    /**
     * Whether stealth mode is enabled in the pattern lock
     */
    public final boolean stealthMode;

    /**
     * Constructs a new PatternLockSavedState with the specified parameters.
     *
     * @param parcelable      the parcelable object for saving/restoring the instance state
     * @param pattern         the pattern stored as a string
     * @param viewMode        the view mode of the pattern lock
     * @param tactileFeedback whether tactile feedback is enabled
     * @param inputEnabled    whether input is enabled
     * @param stealthMode     whether stealth mode is enabled
     */
    public PatternLockSavedState(
            Parcelable parcelable,
            String pattern,
            int viewMode,
            boolean tactileFeedback,
            boolean inputEnabled,
            boolean stealthMode) {
        // Fields are written in writeToParcel and read in the Parcel constructor in the same
        // order. Changing the order in one place requires the same change in the other.
        super(parcelable);
        this.pattern = pattern;
        this.viewMode = viewMode;
        this.tactileFeedback = tactileFeedback;
        this.inputEnabled = inputEnabled;
        this.stealthMode = stealthMode;
    }

    /**
     * Writes the state of the PatternLockSavedState to a Parcel.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // writeString keeps null, so a null pattern comes back as null.
        parcel.writeString(this.pattern);
        parcel.writeInt(this.viewMode);
        // The booleans are written with writeValue, which adds a type tag, so readValue returns a
        // Boolean.
        parcel.writeValue(Boolean.valueOf(this.tactileFeedback));
        parcel.writeValue(Boolean.valueOf(this.inputEnabled));
        parcel.writeValue(Boolean.valueOf(this.stealthMode));
    }

    /**
     * Constructs a PatternLockSavedState from a Parcel for restoration of instance state.
     */
    public PatternLockSavedState(Parcel parcel) {
        // The superclass state must be read first so the reads below line up with what
        // writeToParcel wrote.
        super(parcel);
        this.pattern = parcel.readString();
        this.viewMode = parcel.readInt();
        // Unboxing a null value here would throw NullPointerException.
        this.tactileFeedback = (Boolean) parcel.readValue(null);
        this.inputEnabled = (Boolean) parcel.readValue(null);
        this.stealthMode = (Boolean) parcel.readValue(null);
    }
}
