package com.cyvanex.android.sngsecurity.checkrooted

/**
 * SUPER_USER_BINARIES probes fixed paths, while SUPER_USER_EXIST searches PATH and runs which.
 */
enum class RootCheckType {
    ROOT_APPS, // verifica apps na lista de apps do root
    SUPER_USER_BINARIES, // verifica se o binário su está instalado
    DANGEROUS_SYSTEM_PROPERTIES, // verifica propriedades do sistema que podem ser perigosas
    DANGEROUS_APPS, // verifica a presença de apps perigosas
    CLOAKING_APPS, // verifica a presença de apps projetados para ocultar root
    BUSY_BOX_BINARY, // verifica se o binário busybox está instalado
    SUPER_USER_EXIST // verifica a existência do binário su
}
