/*
 * Reads an electronic passport chip over IsoDep using jmrtd. It opens the card, tries PACE from
 * the card access file, falls back to BAC when needed, then reads DG1, DG2, DG11, DG12, DG14,
 * DG15, COM and SOD as Base64. A missing SOD or any exception yields NfcReadingFailed, and each
 * error is reported through the optional logger. retryCount counts exceptions across calls; once
 * it reaches five, an exception returns NfcReadingStarted instead, until setRetryCount changes the
 * counter.
 */
package app.nfc

import android.nfc.tech.IsoDep
import android.util.Base64
import app.callback.SentryErrorLogger
import com.gallaza.gallazaSdk.CoreSdkInitialization.GallazaSettings
import com.gallaza.gallazaSdk.logging.utils.GallazaLoggingTypeEnum
import com.gallaza.gallazaSdk.nfcreading.models.NfcReadingResult
import net.sf.scuba.smartcards.CardService
import org.jmrtd.BACKeySpec
import org.jmrtd.PassportService
import org.jmrtd.lds.CardAccessFile
import org.jmrtd.lds.PACEInfo
import org.jmrtd.lds.SecurityInfo

class NfcReader(private val gallazaSettings: GallazaSettings) {

    private var retryCount = 0

    /**
     * Any read error becomes null, which readPassport replaces with an empty string, so an
     * unreadable data group does not abort the whole read.
     */
    private fun PassportService.readFileBase64(fileId: Short): String? = try {
        Base64.encodeToString(this.getInputStream(fileId).readBytes(), Base64.DEFAULT)
    } catch (e: Exception) {
        null
    }

    fun readPassport(isoDep: IsoDep, bacKey: BACKeySpec, errorLogger: SentryErrorLogger?): NfcReadingResult {

        return try {
            // Basic reading method from jmrtd library
            val cardService = CardService.getInstance(isoDep)
            cardService.open()
            val service = PassportService(cardService, 256, 224, false, false)
            service.open()

            var isPACESupported = false
            // Errors while reading EF.CardAccess or running PACE are swallowed, so the code
            // continues to the applet selection and BAC fallback below.
            try {
                val cardAccessFile = CardAccessFile(service.getInputStream(PassportService.EF_CARD_ACCESS))
                val securityInfoCollection = cardAccessFile.securityInfos
                for (securityInfo: SecurityInfo? in securityInfoCollection) {
                    // Each PACEInfo entry triggers a PACE attempt with the BAC key. The flag is
                    // set only after doPACE returns, so a PACE attempt that throws leaves it
                    // unchanged.
                    if (securityInfo is PACEInfo) {
                        service?.doPACE(bacKey, securityInfo.objectIdentifier, PACEInfo.toParameterSpec(securityInfo.parameterId), null)
                        isPACESupported = true
                    }
                }
            } catch (e: Exception) {
            }

            // Selects the passport applet, passing whether PACE succeeded.
            service?.sendSelectApplet(isPACESupported)
            if (!isPACESupported) {
                try {
                    // Reading one byte of EF.COM checks whether the chip allows access without
                    // authentication; BAC runs only if this read throws.
                    service?.getInputStream(PassportService.EF_COM)?.read()
                } catch (e: java.lang.Exception) {
                    service?.doBAC(bacKey)
                }
            }

            val dg1 = service.readFileBase64(PassportService.EF_DG1) ?: ""
            val dg2 = service.readFileBase64(PassportService.EF_DG2) ?: ""
            val dg11 = service.readFileBase64(PassportService.EF_DG11) ?: ""
            val dg12 = service.readFileBase64(PassportService.EF_DG12) ?: ""
            val dg14 = service.readFileBase64(PassportService.EF_DG14) ?: ""
            val dg15 = service.readFileBase64(PassportService.EF_DG15) ?: ""
            val com = service.readFileBase64(PassportService.EF_COM) ?: ""
            val sod = service.readFileBase64(PassportService.EF_SOD) ?: ""

            // Success depends only on SOD; empty data groups are still returned as empty strings.
            if (sod.isEmpty()) {
                errorLogger?.reportError(GallazaLoggingTypeEnum.NFCSCREEN.tag, "SOD is empty", gallazaSettings.token)
                NfcReadingResult.NfcReadingFailed
            } else {
                NfcReadingResult.NfcReadingSucceeded(
                    dg1 = dg1,
                    dg2 = dg2,
                    dg11 = dg11,
                    dg12 = dg12,
                    dg14 = dg14,
                    dg15 = dg15,
                    com = com,
                    sod = sod
                )
            }
        } catch (e: Exception) {
            errorLogger?.reportError(GallazaLoggingTypeEnum.NFCSCREEN.tag, e.toString(), gallazaSettings.token)
            errorLogger?.reportError(GallazaLoggingTypeEnum.NFCSCREEN.tag, e.cause.toString(), gallazaSettings.token)
            // Example: the first five exceptions return NfcReadingFailed as retryCount goes from 0
            // up to 5; the sixth and every later exception return NfcReadingStarted.
            if (retryCount < 5) {
                retryCount++
                NfcReadingResult.NfcReadingFailed
            } else {
                NfcReadingResult.NfcReadingStarted
            }
        }
    }

    /**
     * Overwrites the exception counter that readPassport compares against five.
     */
    fun setRetryCount(retryCount: Int) {
        this.retryCount = retryCount
    }
}
