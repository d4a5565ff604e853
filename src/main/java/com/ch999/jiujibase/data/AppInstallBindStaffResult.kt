package com.ch999.jiujibase.data

/**
 * The data of a staff binding; callers read no field of it.
 */
class AppInstallBindStaffResult
