/*
 * Bundles a status name with resource ids for its background color, text color, drawable and card
 * title color.
 */
package renteto.randstad_candidates.model.newsletters

class NewsletterStatusBO {
    var name: String = ""
    var colorId: Int = 0
    var textColorId: Int = 0
    var drawableId: Int = 0
    var cardTitleColorId: Int = 0

    /**
     * With the no-argument or name-only constructor, the name stays empty and every id stays zero.
     */
    constructor()

    constructor(name: String){
        this.name = name
    }

    constructor(name: String, colorId: Int, textColorId: Int, drawableId: Int, cardTitleColorId: Int){
        this.name = name
        this.colorId = colorId
        this.textColorId = textColorId
        this.drawableId = drawableId
        this.cardTitleColorId = cardTitleColorId
    }
}
