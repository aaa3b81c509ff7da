/*
 * Groups Spanish display labels of impulse tools into four tiers. Each tier carries only its label
 * array, with no ids and no lookup.
 */
package renteto.randstad.components.enums

enum class ImpulseTools(val features: Array<String>) {
    BRONZE(arrayOf("construye tu CV", "clips de vídeo", "autocompleta tu perfil", "contenidos 360", "referencias profesionales", "vídeo de presentación")),
    SILVER(arrayOf("conoce tu salario ideal", "alerta personalizada", "clips de vídeo premium", "informe competencias profesionales", "formación quick-learning", "informe mindset digital")),
    GOLD(arrayOf("paquete retributivo ideal")),
    PLATINUM(arrayOf("dibuja tu futuro", "test de inglés", "competencias digitales"))
}
