package signal.stickers.models;

import i.e.e.b0.b;

import java.util.ArrayList;

/**
 * Sticker list response: each "data" entry pairs a category name with one sticker pack.
 */
public class PStickers {
    @b("status")
    public String status;
    @b("data")
    public ArrayList<StickerPackDataBean> dataBean;
    @b("message")
    public String message;

    public PStickers(ArrayList<StickerPackDataBean> dataBean, String status, String message) {
        this.dataBean = dataBean;
        this.status = status;
        this.message = message;
    }

    public ArrayList<StickerPackDataBean> getDataBean() {
        return dataBean;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    /**
     * A non-static inner class, like the two nested inside it. Building any of them by hand needs
     * an instance of each enclosing class, e.g. response.new StickerPackDataBean(name, packs).
     */
    public class StickerPackDataBean {
        @b("category_name")
        public String categoryName;
        /**
         * A single pack object under "stickersPack", not a list.
         */
        @b("stickersPack")
        public StickerPacks stickerPacks;

        public StickerPackDataBean(String categoryName, StickerPacks stickerPacks) {
            this.categoryName = categoryName;
            this.stickerPacks = stickerPacks;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public StickerPacks getStickerPacks() {
            return stickerPacks;
        }

        public class StickerPacks {
            @b("identifier")
            public String identifier;
            @b("isWhitelisted")
            public Boolean isWhitelisted;
            @b("licenseAgreementWebsite")
            public String licenseAgreementWebsite;
            @b("name")
            public String name;
            @b("privacyPolicyWebsite")
            public String privacyPolicyWebsite;
            @b("publisher")
            public String publisher;
            @b("publisherEmail")
            public String publisherEmail;
            @b("publisherWebsite")
            public String publisherWebsite;
            /**
             * The added index and both sizes are held as String, so callers must parse them before
             * using them as numbers.
             */
            @b("stickersAddedIndex")
            public String stickersAddedIndex;
            @b("totalSize")
            public String totalSize;
            @b("trayImageFile")
            public String trayImageFile;
            @b("trayImageUri")
            public String trayImageUri;
            @b("stickers")
            public ArrayList<Stickers> stickers;

            /**
             * All arguments are positional, in field order. Swapping two of the many String
             * arguments still compiles.
             */
            public StickerPacks(String identifier,
                                Boolean isWhitelisted,
                                String licenseAgreementWebsite,
                                String name,
                                String privacyPolicyWebsite,
                                String publisher,
                                String publisherEmail,
                                String publisherWebsite,
                                String stickersAddedIndex,
                                String totalSize,
                                String trayImageFile,
                                String trayImageUri,
                                ArrayList<Stickers> stickers) {
                this.identifier = identifier;
                this.isWhitelisted = isWhitelisted;
                this.licenseAgreementWebsite = licenseAgreementWebsite;
                this.name = name;
                this.privacyPolicyWebsite = privacyPolicyWebsite;
                this.publisher = publisher;
                this.publisherEmail = publisherEmail;
                this.publisherWebsite = publisherWebsite;
                this.stickersAddedIndex = stickersAddedIndex;
                this.totalSize = totalSize;
                this.trayImageFile = trayImageFile;
                this.trayImageUri = trayImageUri;
                this.stickers = stickers;
            }

            public String getIdentifier() {
                return identifier;
            }

            public boolean getIsWhitelisted() {
                return isWhitelisted;
            }

            public String getLicenseAgreementWebsite() {
                return licenseAgreementWebsite;
            }

            public String getName() {
                return name;
            }

            public String getPrivacyPolicyWebsite() {
                return privacyPolicyWebsite;
            }

            public String getPublisher() {
                return publisher;
            }

            public String getPublisherEmail() {
                return publisherEmail;
            }

            public String getPublisherWebsite() {
                return publisherWebsite;
            }

            public ArrayList<Stickers> getStickers() {
                return stickers;
            }

            public String getStickersAddedIndex() {
                return stickersAddedIndex;
            }

            public String getTotalSize() {
                return totalSize;
            }

            public String getTrayImageFile() {
                return trayImageFile;
            }

            public String getTrayImageUri() {
                return trayImageUri;
            }

            public class Stickers {
                @b("imageFileName")
                public String imageFileName;
                /**
                 * The JSON keys "size" and "uri" fill stickerSize and stickerUri.
                 */
                @b("size")
                public String stickerSize;
                @b("uri")
                public String stickerUri;

                public Stickers(String imageFileName, String stickerSize, String stickerUri) {
                    this.imageFileName = imageFileName;
                    this.stickerSize = stickerSize;
                    this.stickerUri = stickerUri;
                }

                public String getImageFileName() {
                    return imageFileName;
                }

                public String getStickerSize() {
                    return stickerSize;
                }

                public String getStickerUri() {
                    return stickerUri;
                }
            }
        }
    }

}
