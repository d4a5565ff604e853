/*
 * Checks that findCreator returns the CREATOR field of a Parcelable type. Bundle gives back its
 * own CREATOR instance, and a class that declares no CREATOR makes it throw NoSuchFieldException,
 * which the try block expects.
 */
package parcelize

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ParcelableCreatorsTest {
    class NoCreator : Parcelable {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {}
    }

    @Test
    fun findsCreatorAndFailsWithoutOne() {
        assertSame(Bundle.CREATOR, findCreator<Bundle>())
        try {
            findCreator<NoCreator>()
            throw AssertionError("expected NoSuchFieldException")
        } catch (expected: NoSuchFieldException) {
        }
    }
}
