/*
 * Holds one entry's image and string resource ids, a Class reference, a Bundle, a parent id and a
 * ProfileListElementType, all read-only from outside. Each of the four constructors fills a
 * different subset, and any field a constructor skips keeps its default, so readers must expect
 * nulls and the -1 image id.
 */
package renteto.randstad_candidates.ui.components.randstadprofile.model

import android.os.Bundle
import renteto.randstad_candidates.ui.components.enums.ProfileItemList
import renteto.randstad_candidates.ui.components.enums.ProfileListElementType

class MyRandstadBO {

    /**
     * Stays -1 unless the ProfileItemList constructor or the six-argument constructor supplies an
     * image.
     */
    var imageResourceId: Int = -1
        private set
    var stringResourceId: Int? = null
        private set
    var classResource: Class<*>? = null
        private set
    var bundleResource: Bundle? = null
        private set
    var parentResourceId: Int? = null
        private set
    /**
     * Every constructor assigns this, so reading it never throws the uninitialised-property error.
     */
    lateinit var itemType: ProfileListElementType
        private set

    constructor(itemType: ProfileListElementType) {
        this.itemType = itemType
    }

    constructor(stringResourceId: Int, classResource: Class<*>?, itemType: ProfileListElementType) {
        this.stringResourceId = stringResourceId
        this.classResource = classResource
        this.itemType = itemType
    }

    /**
     * Copies the image, string, parent id and type from the enum entry; only the Class and Bundle
     * come from the caller.
     */
    constructor(profileItem: ProfileItemList, classResource: Class<*>, bundleResource: Bundle) {
        this.imageResourceId = profileItem.imageResourceId
        this.stringResourceId = profileItem.stringResourceId
        this.classResource = classResource
        this.bundleResource = bundleResource
        this.parentResourceId = profileItem.parentResourceId
        this.itemType = profileItem.itemType
    }

    constructor(imageResourceId: Int, stringResourceId: Int, classResource: Class<*>, bundleResource: Bundle, parentResourceId: Int, itemType: ProfileListElementType) {
        this.imageResourceId = imageResourceId
        this.stringResourceId = stringResourceId
        this.classResource = classResource
        this.bundleResource = bundleResource
        this.parentResourceId = parentResourceId
        this.itemType = itemType
    }
}
