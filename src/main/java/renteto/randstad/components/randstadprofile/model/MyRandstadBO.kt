/*
 * Holds one entry of a profile list: its image and string resource ids, a Class<*> and an optional
 * Bundle to go with it, an optional parent id and a ProfileListElementType. Three constructors
 * fill it from explicit values, from a ProfileItemList entry, or from a string id alone. Every
 * property has a private setter or is private, so values are fixed once the object is built.
 */
package renteto.randstad.components.randstadprofile.model

import android.os.Bundle
import renteto.randstad.components.enums.ProfileItemList
import renteto.randstad.components.enums.ProfileListElementType

class MyRandstadBO {

      /**
       * A value of -1 remains here when the string-only constructor is used, so -1 means the entry
       * has no image.
       */
      var imageResourceId : Int = -1
        private set
      var stringResourceId : Int = 0
        private set
      /**
       * Only the full constructor sets this and isAnimationActive; neither has a getter, so
       * nothing outside the class reads them.
       */
      private var animationResourceId : Int = -1
      /**
       * Every constructor assigns this and itemType, so reading either never fails as an
       * uninitialised lateinit.
       */
      lateinit var classResource : Class<*>
        private set
      var bundleResource : Bundle? = null
        private set
      var parentResourceId : Int? = null
        private set
      lateinit var itemType: ProfileListElementType
        private set
    private var isAnimationActive : Boolean = false

    constructor(imageResourceId: Int,
                stringResourceId: Int,
                animationResourceId: Int,
                isAnimationActive: Boolean,
                classResource: Class<*>,
                bundleResource: Bundle,
                parentResourceId : Int,
                itemType: ProfileListElementType) {
        this.imageResourceId = imageResourceId
        this.stringResourceId = stringResourceId
        this.animationResourceId = animationResourceId
        this.classResource = classResource
        this.bundleResource = bundleResource
        this.parentResourceId = parentResourceId
        this.itemType = itemType
        this.isAnimationActive = isAnimationActive
    }

    constructor(profileItem: ProfileItemList, classResource: Class<*>, bundleResource: Bundle) {
        this.imageResourceId = profileItem.imageResourceId
        this.stringResourceId = profileItem.stringResourceId
        this.classResource = classResource
        this.bundleResource = bundleResource
        this.parentResourceId = profileItem.parentResourceId
        this.itemType = profileItem.itemType
        this.animationResourceId = -1
        this.isAnimationActive = false
    }

    /**
     * Leaves imageResourceId at -1 and both bundleResource and parentResourceId null.
     */
    constructor(stringResourceId: Int, classResource: Class<*>, itemType: ProfileListElementType) {
        this.stringResourceId = stringResourceId
        this.classResource = classResource
        this.bundleResource = null
        this.itemType = itemType
        this.animationResourceId = -1
        this.isAnimationActive = false
        this.parentResourceId = null
    }
}
